/*
 * Runs the delivery-method step of two flows, cart checkout and changing a subscription's delivery
 * address, and keeps the whole screen as one immutable DeliveryMethodsViewState inside a LiveData.
 * Each loader turns a repository response into a flat list of controller items: a step indicator,
 * titles and remarks, then one group item per address, pick-up or smart-locker group. The
 * selection handlers rebuild that list by copying items with new isSelected flags. Every change
 * reads currentState(), builds a new copy and writes it back to stateLiveData, so a handler can
 * only act after a loader has filled the list. proceed() and confirm() read the selections back
 * out of the list and save them, and analytics and access-log calls go out on the way. Each Rx
 * subscription is added to one CompositeDisposable, which onCleared() clears.
 */
package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.getLastStepStringResource
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.extensions.isSkipPayment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpDistrictItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpLocationItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.GuestFormItem
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.SmartLockerLocation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.config.Language
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.utils.AddressUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDate
import android.annotation.SuppressLint
import android.os.Bundle
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.getDeliveryAppPageId
import com.torrenor.gratus.extensions.getDeliveryAppPageSectionId
import com.torrenor.gratus.extensions.getDeliveryMethodTypeId
import com.torrenor.gratus.extensions.getDeliveryScreenKey
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.SmartLockerAreaItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters
import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.common.MemberAddress
import androidx.lifecycle.LiveData

/**
 * Dependencies come in through constructor injection. purchaseRepository and
 * subscriptionRepository are internal rather than private, and the view model passes itself to
 * AddressTupleSource, DeliveryMethodsQuintupleSource and FinishSelectDeliveryMapper. The cart flow
 * reads and writes purchaseRepository and the retention flow uses subscriptionRepository. The
 * Application supplies the strings and resources used to build display text.
 */
class DeliveryMethodsViewModel @Inject constructor(
        internal val purchaseRepository: PurchaseRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val currencyManager: CurrencyManager,
        private val analyticsManager: AnalyticsManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val accessLogManager: AccessLogManager,
        internal val subscriptionRepository: SubscriptionRepository,
        private val localeManager: LocaleManager,
        application: Application
) : AndroidViewModel(application) {

    // ============== Common

    private val disposables = CompositeDisposable()
    /**
     * This is the screen's only state holder. It is seeded with the initial state when the view
     * model is built, so currentState() has a value before any loader runs. Every handler replaces
     * the whole value and never edits an item in place.
     */
    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>().apply {
        value = DeliveryMethodsViewState.initial()
    }

    /**
     * Returns the last state written, or a fresh initial state if the LiveData holds null. Many
     * builders call this several times within one computation, and each call returns whatever was
     * written most recently.
     */
    internal fun currentState(): DeliveryMethodsViewState {
        return stateLiveData.value ?: DeliveryMethodsViewState.initial()
    }

    // ============== Steps

    // Each step flag marks whether that step is the delivery step (step 1)
    private fun buildStepsItem(): DeliveryMethodsControllerItem? {
        // The purchase parameters are read synchronously on each call. getDeliveryMethods calls
        // this twice: once for the loading state and once for the finished list.
        val purchaseParameters = purchaseRepository.getPurchaseParameters()
        // The list always starts with the step 1 title. The payment step is optional, the
        // last-step title always follows, and the booking step is optional, so the list holds 2, 3
        // or 4 entries. Example: a form type that skips payment but requires booking gives [step
        // 1, last step, reserve treatment], which becomes a ThreeStepsItem.
        val stringResList: MutableList<Int> = arrayListOf(
                R.string.product_common_payment_step1_title
        ).also {
            // When the form skips payment, the payment step is left out and each later title moves
            // one slot to the left.
            if (!purchaseParameters.formTypeId.isSkipPayment()) {
                it.add(R.string.product_common_payment_step2_title)
            }
            // The last-step title depends on the shopping cart type, not on the form type.
            it.add(purchaseParameters.shoppingCartTypeId.getLastStepStringResource())
            // Forms that need booking add a reserve step after the last step, which is the only
            // way the list reaches four entries.
            if (purchaseParameters.formTypeId.isRequireBooking()) {
                it.add(R.string.common_reserve_treatment)
            }
        }

        // The list size picks the indicator variant. Each boolean passed with a title is true when
        // that entry equals the step 1 title. The first flag is therefore true, and the others are
        // false unless their resource is that same title. Example: [step 1, last] gives
        // TwoStepsItem(step 1, last, true, false).
        return when (stringResList.size) {
            2 -> DeliveryMethodsControllerItem.TwoStepsItem(
                    stringResList.first(),
                    stringResList[1],
                    stringResList.first() == R.string.product_common_payment_step1_title,
                    stringResList[1] == R.string.product_common_payment_step1_title
            )
            3 -> DeliveryMethodsControllerItem.ThreeStepsItem(
                    stringResList.first(),
                    stringResList[1],
                    stringResList[2],
                    stringResList.first() == R.string.product_common_payment_step1_title,
                    stringResList[1] == R.string.product_common_payment_step1_title,
                    stringResList[2] == R.string.product_common_payment_step1_title
            )
            4 -> {
                DeliveryMethodsControllerItem.FourStepsItem(
                        stringResList.first(),
                        stringResList[1],
                        stringResList[2],
                        stringResList[3],
                        stringResList.first() == R.string.product_common_payment_step1_title,
                        stringResList[1] == R.string.product_common_payment_step1_title,
                        stringResList[2] == R.string.product_common_payment_step1_title,
                        stringResList[3] == R.string.product_common_payment_step1_title
                )
            }
            else -> null
        }
    }

    // ============== Delivery Method Group

    private fun selectedDeliveryMethodGroupStatus() =
            currentState().controllerItems.getSelectedDeliveryMethodGroupStatus()

    // ============== Delivery Date

    private fun selectDeliveryDateState(selectedDeliveryDateItem: DeliveryMethodsControllerItem.DeliveryDateItem): DeliveryMethodsViewState {
        // Picking a date also selects the address group and delivery method that own it, and
        // clears the pick-up and smart-locker group flags. Dates are matched on date id, method id
        // and group id together because date ids are list indexes. Date 0 exists in every method,
        // so without the method check, picking the first date of one method would also mark the
        // first date of every other method in that group.
        return currentState().copy(
                controllerItems = currentState().controllerItems.toMutableList().map { item ->
                    if (item is DeliveryMethodsControllerItem.DeliveryMethodGroupItem) {
                        // This when is used as a value and has no else branch, so it compiles only
                        // because the three group subclasses are the full set. A new group type
                        // needs a branch here and in each of the other selectors.
                        when (item) {
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                                // The address group's isSelected follows the date's group id.
                                // Methods inside any other address group end up unselected because
                                // their group id does not match.
                                item.copy(
                                        isSelected = item.id == selectedDeliveryDateItem.deliveryMethodGroupId,
                                        deliveryMethods = item.deliveryMethods.map deliveryMethods@{ deliveryMethod ->
                                            deliveryMethod.copy(
                                                    isSelected = deliveryMethod.id == selectedDeliveryDateItem.deliveryMethodId &&
                                                            deliveryMethod.deliveryMethodGroupId == selectedDeliveryDateItem.deliveryMethodGroupId,
                                                    deliveryDateItems = deliveryMethod.deliveryDateItems.map deliveryDates@{ deliveryDate ->
                                                        deliveryDate.copy(
                                                                isSelected = deliveryDate.id == selectedDeliveryDateItem.id &&
                                                                        deliveryMethod.id == selectedDeliveryDateItem.deliveryMethodId &&
                                                                        deliveryMethod.deliveryMethodGroupId == selectedDeliveryDateItem.deliveryMethodGroupId
                                                        )
                                                    }
                                            )
                                        }
                                )
                            }
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                                // Pick-up and smart-locker groups lose only their top-level flag.
                                // Their district, area and location items keep whatever selection
                                // they had.
                                item.copy(
                                        isSelected = false
                                )
                            }
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                                item.copy(
                                        isSelected = false
                                )
                            }
                        }
                    } else {
                        // Non-group items, such as the step indicator, titles and remarks, pass
                        // through unchanged.
                        item
                    }
                }
        )
    }

    // ============== Delivery Method

    private fun selectDeliveryMethodState(selectedDeliveryMethodItem: DeliveryMethodsControllerItem.DeliveryMethodItem): DeliveryMethodsViewState {
        // Same rule as date selection, one level up. The method's group becomes the selected
        // address group, and methods are matched on id plus group id so that methods with the same
        // id in different address groups are told apart. The date flags inside each method are
        // left as they are.
        return currentState().copy(
                controllerItems = currentState().controllerItems.toMutableList().map { item ->
                    when (item) {
                        is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                            item.copy(
                                    isSelected = item.id == selectedDeliveryMethodItem.deliveryMethodGroupId,
                                    deliveryMethods = item.deliveryMethods.map deliveryMethods@{ deliveryMethod ->
                                        deliveryMethod.copy(
                                                isSelected = deliveryMethod.id == selectedDeliveryMethodItem.id &&
                                                        deliveryMethod.deliveryMethodGroupId == selectedDeliveryMethodItem.deliveryMethodGroupId
                                        )
                                    }
                            )
                        }
                        is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                            item.copy(
                                    isSelected = false
                            )
                        }
                        is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                            item.copy(
                                    isSelected = false
                            )
                        }
                        else -> {
                            // Every non-group item is returned as it is.
                            item
                        }
                    }
                }
        )
    }


    // Marks the given delivery method group as selected and, inside an address group,
    // selects the delivery method that fits the parameters.
    private fun selectDeliveryMethodGroup(
        deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters,
        deliveryMethodGroupId: Int,
    ): DeliveryMethodsViewState {
        // Every address group works out a preferred method. Only the group whose id matches keeps
        // that method selected, because isSelected also compares the method's group id with the
        // chosen group id. Methods in all other address groups end up unselected.
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> {
                        // The cart flow takes the first method that is visible, enabled and
                        // active. The retention flow simply takes the first method. If nothing
                        // qualifies, selectedDeliveryMethod is null and the group is selected with
                        // no method marked.
                        val selectedDeliveryMethod = when (deliveryMethodsParameters) {
                            is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart ->
                                item.deliveryMethods.firstOrNull { it.isVisible && it.isEnabled && it.isActive }
                            is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention ->
                                item.deliveryMethods.firstOrNull()
                        }
                        // Example: with group 1 (address) and group 2 (pick-up), choosing 2 leaves
                        // group 1 unselected with all its methods cleared and marks group 2.
                        val isSelected = item.id == deliveryMethodGroupId
                        item.copy(
                            isSelected = isSelected,
                            deliveryMethods = item.deliveryMethods.map {
                                it.copy(
                                    isSelected = selectedDeliveryMethod != null &&
                                        it.id == selectedDeliveryMethod.id &&
                                        it.deliveryMethodGroupId == deliveryMethodGroupId,
                                )
                            },
                        )
                    }
                    is DeliveryMethodGroupItem.PickUpItem -> item.copy(
                        isSelected = item.id == deliveryMethodGroupId,
                    )
                    is DeliveryMethodGroupItem.SmartLockerItem -> item.copy(
                        isSelected = item.id == deliveryMethodGroupId,
                    )
                }
            } else {
                item
            }
        }
        // Only the items are replaced; the loading, error, title and button fields of the state
        // are kept.
        return currentState().copy(controllerItems = controllerItems)
    }

    // Selects a district: clears address selections, shows the locations or areas of the
    // selected district and resets any chosen location.
    private fun selectPickUpDistrict(
        selectedPickUpDistrictItem: PickUpDistrictItem,
    ): DeliveryMethodsViewState {
        // One handler serves both pick-up and smart-locker district taps, because smart-locker
        // districts are also built as PickUpDistrictItem. The district's deliveryMethodGroupId
        // decides which group becomes selected, and every other group is cleared by the same id
        // comparison.
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> item.copy(
                        isSelected = false,
                        deliveryMethods = item.deliveryMethods.map { it.copy(isSelected = false) },
                    )
                    is DeliveryMethodGroupItem.PickUpItem -> {
                        val isSelected = item.id == selectedPickUpDistrictItem.deliveryMethodGroupId
                        val pickUpDistrictItems = item.pickUpDistrictItems.map {
                            // A district is marked only when both its id and its group id match.
                            // This stops a pick-up district and a smart-locker district with the
                            // same id from both being marked.
                            it.copy(
                                isSelected = it.id == selectedPickUpDistrictItem.id &&
                                    it.deliveryMethodGroupId == selectedPickUpDistrictItem.deliveryMethodGroupId,
                            )
                        }
                        val pickUpLocationsItem = item.pickUpLocationsItem
                        // pickUpLocationItems holds every location of the group, while the
                        // selectable list is the subset shown for the chosen district, with any
                        // earlier location choice cleared. Example: locations in districts 3, 3
                        // and 7 with district 3 chosen leave two selectable, unselected entries. A
                        // group that does not own the district gets an empty list.
                        val pickUpLocationItems = if (item.id == selectedPickUpDistrictItem.deliveryMethodGroupId) {
                            item.pickUpLocationsItem.pickUpLocationItems
                                .filter { it.districtId == selectedPickUpDistrictItem.id }
                                .map { it.copy(isSelected = false) }
                        } else {
                            emptyList()
                        }
                        // Hiding and blanking the description and opening hour keeps the details
                        // panel empty until a location is picked in selectPickUpLocation.
                        item.copy(
                            isSelected = isSelected,
                            pickUpDistrictItems = pickUpDistrictItems,
                            pickUpLocationsItem = pickUpLocationsItem.copy(
                                selectablePickUpLocationItems = pickUpLocationItems,
                                isDisplayLocationDescriptionAndOpeningHour = false,
                                locationDescription = "",
                                openingHour = "",
                            ),
                        )
                    }
                    is DeliveryMethodGroupItem.SmartLockerItem -> {
                        val isSelected = item.id == selectedPickUpDistrictItem.deliveryMethodGroupId
                        val smartLockerDistrictItems = item.smartLockerDistrictItems.map {
                            it.copy(
                                isSelected = it.id == selectedPickUpDistrictItem.id &&
                                    it.deliveryMethodGroupId == selectedPickUpDistrictItem.deliveryMethodGroupId,
                            )
                        }
                        val smartLockerAreasItem = item.smartLockerAreasItem
                        // Smart lockers have three levels: district, area and location. Each area
                        // points to its parent district through districtId, so the district choice
                        // filters the areas. The location list is then emptied and the placeholder
                        // shown until an area is picked in mapToViewState.
                        val smartLockerAreaItems = if (item.id == selectedPickUpDistrictItem.deliveryMethodGroupId) {
                            item.smartLockerAreasItem.smartLockerAreaItems
                                .filter { it.districtId == selectedPickUpDistrictItem.id }
                                .map { it.copy(isSelected = false) }
                        } else {
                            emptyList()
                        }
                        item.copy(
                            isSelected = isSelected,
                            smartLockerDistrictItems = smartLockerDistrictItems,
                            smartLockerAreasItem = smartLockerAreasItem.copy(
                                selectableSmartLockerAreaItems = smartLockerAreaItems,
                            ),
                            smartLockerLocationsItem = item.smartLockerLocationsItem.copy(
                                selectableSmartLockerLocationItems = emptyList(),
                                isDisplayPlaceHolder = true,
                            ),
                        )
                    }
                }
            } else {
                item
            }
        }
        return currentState().copy(controllerItems = controllerItems)
    }

    // Selects a pick-up location: keeps its district selected, marks the location and
    // shows its description and opening hours; other groups are cleared.
    private fun selectPickUpLocation(
        selectedPickUpLocationItem: PickUpLocationItem,
    ): DeliveryMethodsViewState {
        // A location carries its districtId, so its district is marked as selected from the
        // location itself. The location list is rebuilt for that district with only the tapped
        // location marked.
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                // Address groups and all their methods are cleared, so the pick-up location
                // becomes the only active choice.
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> item.copy(
                        isSelected = false,
                        deliveryMethods = item.deliveryMethods.map { it.copy(isSelected = false) },
                    )
                    is DeliveryMethodGroupItem.PickUpItem -> {
                        val isSelected = item.id == selectedPickUpLocationItem.deliveryMethodGroupId
                        val pickUpDistrictItems = item.pickUpDistrictItems.map {
                            it.copy(
                                isSelected = it.id == selectedPickUpLocationItem.districtId &&
                                    it.deliveryMethodGroupId == selectedPickUpLocationItem.deliveryMethodGroupId,
                            )
                        }
                        val pickUpLocationsItem = item.pickUpLocationsItem
                        // The subset is filtered again from the full location list, not from the
                        // current selectable list, so it always matches the tapped location's
                        // district and group.
                        val pickUpLocationItems = if (item.id == selectedPickUpLocationItem.deliveryMethodGroupId) {
                            item.pickUpLocationsItem.pickUpLocationItems
                                .filter { it.districtId == selectedPickUpLocationItem.districtId }
                                .map { it.copy(isSelected = it.id == selectedPickUpLocationItem.id) }
                        } else {
                            emptyList()
                        }
                        // The details panel is switched on and filled from the tapped item, so the
                        // description and opening hour shown belong to the location now marked.
                        item.copy(
                            isSelected = isSelected,
                            pickUpDistrictItems = pickUpDistrictItems,
                            pickUpLocationsItem = pickUpLocationsItem.copy(
                                selectablePickUpLocationItems = pickUpLocationItems,
                                isDisplayLocationDescriptionAndOpeningHour = true,
                                locationDescription = selectedPickUpLocationItem.locationDescription,
                                openingHour = selectedPickUpLocationItem.openingHour,
                            ),
                        )
                    }
                    is DeliveryMethodGroupItem.SmartLockerItem -> item.copy(
                        isSelected = false,
                        smartLockerDistrictItems = item.smartLockerDistrictItems.map { it.copy(isSelected = false) },
                        smartLockerAreasItem = item.smartLockerAreasItem.copy(
                            selectableSmartLockerAreaItems = emptyList(),
                        ),
                        smartLockerLocationsItem = item.smartLockerLocationsItem.copy(
                            selectableSmartLockerLocationItems = emptyList(),
                        ),
                    )
                }
            } else {
                item
            }
        }
        return currentState().copy(controllerItems = controllerItems)
    }

    // Selects the given smart locker area and clears the selections of the other delivery method groups.
    private fun mapToViewState(
        selectedSmartLockerAreaItem: DeliveryMethodsControllerItem.SmartLockerAreaItem
    ): DeliveryMethodsViewState =
        currentState().copy(
            controllerItems = currentState().controllerItems.toMutableList()
                .map { deliveryMethodsControllerItem ->
                    if (deliveryMethodsControllerItem is DeliveryMethodGroupItem) {
                        // Only the smart-locker group whose id matches the area's group id is
                        // selected. Its district follows the area's parent districtId, and areas
                        // are marked within the currently selectable list, which
                        // selectPickUpDistrict filled for the district chosen earlier.
                        when (deliveryMethodsControllerItem) {
                            is PickUpItem -> {
                                // A pick-up group loses its selection, every district's selection
                                // and its shown location list, so no pick-up choice outlasts the
                                // smart locker pick.
                                deliveryMethodsControllerItem.copy(
                                    isSelected = false,
                                    pickUpDistrictItems = deliveryMethodsControllerItem.pickUpDistrictItems
                                        .map { pickUpDistrictItem ->
                                            pickUpDistrictItem.copy(isSelected = false)
                                        },
                                    pickUpLocationsItem = deliveryMethodsControllerItem.pickUpLocationsItem
                                        .copy(selectablePickUpLocationItems = emptyList())
                                )
                            }
                            is AddressItem -> {
                                // Address groups and every method inside them are cleared.
                                deliveryMethodsControllerItem.copy(
                                    isSelected = false,
                                    deliveryMethods = deliveryMethodsControllerItem.deliveryMethods
                                        .map { deliveryMethod ->
                                            deliveryMethod.copy(isSelected = false)
                                        }
                                )
                            }
                            is SmartLockerItem -> {
                                // This value decides the group-level flag: it is true when this
                                // smart-locker group owns the tapped area.
                                val isAreaSelected =
                                    deliveryMethodsControllerItem.id == selectedSmartLockerAreaItem.deliveryMethodGroupId

                                // Locations are filtered by comparing each location's districtId
                                // with the area id, because a locker location's districtId names
                                // its area. Example: area 41 under district 4 shows only locations
                                // whose districtId is 41, each unselected so no earlier locker
                                // choice carries over.
                                deliveryMethodsControllerItem.copy(
                                    isSelected = isAreaSelected,
                                    smartLockerDistrictItems = deliveryMethodsControllerItem.smartLockerDistrictItems
                                        .map { smartLockerDistrictItem ->
                                            smartLockerDistrictItem.copy(
                                                isSelected =
                                                    smartLockerDistrictItem.id == selectedSmartLockerAreaItem.districtId &&
                                                            smartLockerDistrictItem.deliveryMethodGroupId == selectedSmartLockerAreaItem.deliveryMethodGroupId
                                            )
                                        },
                                    smartLockerAreasItem = deliveryMethodsControllerItem.smartLockerAreasItem
                                        .copy(
                                            selectableSmartLockerAreaItems = deliveryMethodsControllerItem.smartLockerAreasItem.selectableSmartLockerAreaItems
                                                .map { areaSmartLockerAreaItem ->
                                                    areaSmartLockerAreaItem.copy(
                                                        isSelected =
                                                            areaSmartLockerAreaItem.id == selectedSmartLockerAreaItem.id &&
                                                                    areaSmartLockerAreaItem.deliveryMethodGroupId == selectedSmartLockerAreaItem.deliveryMethodGroupId
                                                    )
                                                }
                                        ),
                                    smartLockerLocationsItem = deliveryMethodsControllerItem.smartLockerLocationsItem
                                        .copy(
                                            selectableSmartLockerLocationItems =
                                                if (deliveryMethodsControllerItem.id == selectedSmartLockerAreaItem.deliveryMethodGroupId) deliveryMethodsControllerItem.smartLockerLocationsItem.smartLockerLocationItems
                                                    .filter { smartLockerLocationItem ->
                                                        smartLockerLocationItem.districtId == selectedSmartLockerAreaItem.id
                                                    }
                                                    .map { smartLockerLocationItem ->
                                                        smartLockerLocationItem.copy(isSelected = false)
                                                    }
                                                else emptyList(),
                                            isDisplayPlaceHolder = false
                                        )
                                )
                            }
                        }
                    } else {
                        deliveryMethodsControllerItem
                    }
                }
        )

    /**
     * Replaces the email on the first GuestFormItem in the list. The list is copied before the
     * change, so the list held by the published state is not modified. If no guest form exists,
     * the result is a copy with the same items.
     */
    private fun updateGuestEmail(updatedEmail: String): DeliveryMethodsViewState {
        val state = currentState()
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val guestFormItemIndex =
            mappedControllerItems.indexOfFirst { it is GuestFormItem }

        if (guestFormItemIndex != -1) {
            val mappedItem =
                mappedControllerItems[guestFormItemIndex] as GuestFormItem

            mappedControllerItems[guestFormItemIndex] = mappedItem.copy(email = updatedEmail)
        }

        return state.copy(controllerItems = mappedControllerItems)
    }

    /**
     * Same pattern as updateGuestEmail, for the name field: only the first GuestFormItem is
     * changed, and nothing changes when there is none.
     */
    private fun updateGuestName(
        name: String
    ): DeliveryMethodsViewState {
        val state = currentState()
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val formIndex =
            mappedControllerItems.indexOfFirst { it is GuestFormItem }

        if (formIndex != -1) {
            val formItem = mappedControllerItems[formIndex] as GuestFormItem

            mappedControllerItems[formIndex] = formItem.copy(name = name)
        }

        return state.copy(controllerItems = mappedControllerItems)
    }

    /**
     * Update the [DeliveryMethodsControllerItem.GuestFormItem] phone number field
     *
     */
    private fun updateGuestPhoneNumber(
        phoneNumber: String
    ): DeliveryMethodsViewState {
        val state = currentState()
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val formIndex =
            mappedControllerItems.indexOfFirst { it is GuestFormItem }

        // When no guest form exists, the number is dropped and the returned state has the same
        // items as before.
        if (formIndex != -1) {
            val formItem = mappedControllerItems[formIndex] as GuestFormItem

            mappedControllerItems[formIndex] = formItem.copy(phoneNumber = phoneNumber)
        }

        return state.copy(controllerItems = mappedControllerItems)
    }

    /**
     * Renames the group with the given id. The lookup matches any group type, so an id belonging
     * to an address group finds that group but leaves it unchanged. An unknown id leaves the list
     * as it is.
     */
    private fun updateDeliveryMethodGroupName(
        deliveryMethodGroupId: Int,
        name: String
    ): DeliveryMethodsViewState {
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val deliveryMethodGroupIndex =
            mappedControllerItems
                .indexOfFirst { controllerItem ->
                    controllerItem is DeliveryMethodGroupItem
                            && controllerItem.id == deliveryMethodGroupId
                }

        if (deliveryMethodGroupIndex != -1) {
            val mappedItem =
                mappedControllerItems[deliveryMethodGroupIndex] as DeliveryMethodGroupItem

            // Address groups keep their name; only pick-up and smart locker groups are renamed.
            mappedControllerItems[deliveryMethodGroupIndex] =
                when (mappedItem) {
                    is AddressItem -> mappedItem
                    is PickUpItem -> {
                        mappedItem.copy(name = name)
                    }
                    is SmartLockerItem -> {
                        mappedItem.copy(name = name)
                    }
                }
        }

        return currentState().copy(controllerItems = mappedControllerItems)
    }

    // Sets the phone number of the delivery method group with the given id
    private fun updateGroupPhoneNumber(
        viewModel: DeliveryMethodsViewModel,
        groupId: Int,
        phoneNumber: String
    ) = viewModel.currentState().run {
        // The receiver of run is the state read once from the given view model, and the final copy
        // is made from that same state, so the whole update works from one snapshot. Address
        // groups keep their data; pick-up and smart-locker groups take the new number.
        val mutableControllerItems = controllerItems.toMutableList()
        val index = mutableControllerItems.indexOfFirst {
            it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem && it.id == groupId
        }
        if (index != -1) {
            val controllerItem =
                mutableControllerItems[index] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem
            mutableControllerItems[index] = when (controllerItem) {
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> controllerItem
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                    controllerItem.copy(phoneNumber = phoneNumber)
                }
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                    controllerItem.copy(phoneNumber = phoneNumber)
                }
            }
        }

        copy(controllerItems = mutableControllerItems)

    }

    // Marks the chosen smart locker location and shows its description and opening hours
    private fun applySmartLockerLocation(
        viewModel: DeliveryMethodsViewModel,
        selectedSmartLockerLocation: SmartLockerLocation
    ) = viewModel.currentState().run {
        // Only the first SmartLockerItem in the list is updated. Locations are marked only when
        // that group is selected, but the description and opening hour are always set and the
        // placeholder is always hidden. A null description or opening hour becomes an empty
        // string.
        val mutableControllerItems = viewModel.currentState().controllerItems.toMutableList()
        val index = mutableControllerItems.indexOfFirst {
            it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
        }
        if (index != -1) {
            val controllerItem =
                mutableControllerItems[index] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
            mutableControllerItems[index] = controllerItem.copy(
                smartLockerLocationsItem = controllerItem.smartLockerLocationsItem.copy(
                    selectableSmartLockerLocationItems = if (controllerItem.isSelected) {
                        controllerItem.smartLockerLocationsItem.selectableSmartLockerLocationItems.map {
                            // Locations are matched on locationId alone, because the selectable
                            // list already belongs to one group and one area.
                            it.copy(isSelected = it.id == selectedSmartLockerLocation.locationId)
                        }
                    } else {
                        controllerItem.smartLockerLocationsItem.selectableSmartLockerLocationItems
                    },

                    isDisplayPlaceHolder = false,

                    locationDescription = selectedSmartLockerLocation.locationDesc ?: "",
                    openingHour = selectedSmartLockerLocation.openingHour ?: ""
                )
            )
        }

        copy(controllerItems = mutableControllerItems)

    }

    /**
     * Saves the chosen delivery details for a subscription contract in the retention flow. It zips
     * the current subscription parameters with the group status, which is computed when the stream
     * is subscribed. A status of zero leads to the save call; any other value is passed to
     * getString and shown as the error. The loading state is built when confirm() is called and is
     * published first; the saved state or an error state follows.
     */
    fun confirm(memberContractId: Int) {
        disposables += Observables.zip(
            subscriptionRepository.getCurrentSubscriptionParameters(),
            Observable.fromCallable { selectedDeliveryMethodGroupStatus() }
        )
            // Call api
            .flatMap { pair ->
                when {
                    // Status 0 means the selection can be sent. The second argument tells the API
                    // whether a newly added address is included.
                    pair.second == 0 -> {
                        // The method id, contact person, contact number, added address and
                        // location id are all read from the controller list at the moment this
                        // flatMap runs, on the io thread.
                        subscriptionRepository.saveMemberContractAddressForChangeSubscriptionDeliveryAddress(
                            memberContractId,
                            pair.first.addedAddress != null,
                            when {
                                // The stored address id is sent only when no address was added, an
                                // id was chosen (not -1) and
                                // isSelectedDeliveryMethodGroupHasMemberAddressId() is true;
                                // otherwise null is sent. Example: selectedAddressId 12 with no
                                // added address, but that check false, sends null.
                                pair.first.addedAddress == null && pair.first.selectedAddressId != -1 -> {
                                    if (currentState().controllerItems.isSelectedDeliveryMethodGroupHasMemberAddressId()) {
                                        pair.first.selectedAddressId
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            },
                            currentState().controllerItems.getSelectedDeliveryMethodId(),
                            currentState().controllerItems.getContactPerson(),
                            currentState().controllerItems.getContactNo(),
                            pair.first.addedAddress,
                            currentState().controllerItems.getSelectedLocationId()
                        ).filterApiError()
                            .map { currentState().copy(isLoading = false) }
                    }
                    // Any non-zero status is used as a string resource id for the error text, and
                    // loading is switched off.
                    pair.second != 0 -> Observable.just(
                        currentState().copy(
                            isLoading = false,
                            errorMessage = getApplication<Application>().getString(pair.second!!)
                        )
                    )
                    else -> Observable.just(currentState())
                }
            }
            .subscribeOn(Schedulers.io())

            // Send result to the main thread
            .observeOn(AndroidSchedulers.mainThread())

            // Handle errors and reload view state
            .onErrorReturn {
                // Errors from either repository call or from the branch above arrive here. The
                // text comes from apiExceptionHelper, while the selection handlers show the
                // throwable's raw message.
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(currentState().copy(isLoading = true))
            .subscribe {
                // Each emission, the loading state first, replaces the whole state on the main
                // thread.
                stateLiveData.value = it
            }
    }

    /**
     * Sets the screen title from the flow type: the cart flow uses the delivery method title and
     * the retention flow uses the subscription title. With no scheduler, Observable.just and
     * switchMap emit on the calling thread, so the title is written before this call returns.
     */
    fun drawPageTitle(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
            .switchMap { parameter ->
                Observable.just(
                    when (parameter) {
                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                            R.string.delivery_method_title
                        }
                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                            R.string.subscription_detail_select_delivery_method_title
                        }
                    }
                )
            }
            .subscribe {
                stateLiveData.value = currentState().copy(titleStringResource = it)
            }
    }

    /**
     * Requests app page sections for a page id. Retention uses a fixed id, the same one
     * logPageViewEvent uses for retention, and the cart flow maps the current purchase parameters
     * through DeliveryAppPageIdMapper. Both subscriber callbacks are empty, so neither the result
     * nor a failure reaches the screen state.
     */
    fun getAppPageSectionsForAppPage(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
            .switchMap { dmParameters ->
                when (dmParameters) {
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> Observable.just(
                        15096
                    )
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> purchaseRepository
                        .getCurrentPurchaseParameters().map(DeliveryAppPageIdMapper)
                }
            }
            .flatMap {
                commonRepository.getAppPageSectionsForAppPage(it).filterApiError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
    }

    /**
     * Loader for the cart flow. It zips the current purchase parameters with the shopping-cart
     * delivery-methods response and builds the controller list in a fixed order: step indicator,
     * title, subtitle, an optional stock-take remark, then one item per usable group sorted by
     * groupId. It publishes the list with a ProceedCart button. While building, it writes the
     * default address, country and district into purchaseRepository. Before the response arrives,
     * the screen shows a loading state that holds only the step indicator.
     */
    fun getDeliveryMethods() {
        disposables += Observables.zip(
            purchaseRepository.currentPurchaseParameters,
            purchaseRepository.getDeliveryMethodsForShoppingCart().filterApiError()
        )
            .map { (purchaseParameters, deliveryMethodsForShoppingCartResponse) ->
                val deliveryMethodsControllerItems = mutableListOf<DeliveryMethodsControllerItem>()

                // When buildStepsItem() returns null, no indicator is added and the title becomes
                // the first item.
                buildStepsItem()?.also { deliveryMethodsControllerItems += it }
                deliveryMethodsControllerItems += DeliveryMethodsControllerItem.TitleItem(R.string.payment_delivery_method)
                deliveryMethodsControllerItems += DeliveryMethodsControllerItem.SubtitleItem(R.string.payment_delivery_method_depend_location)
                // The stock-take remark becomes an item only when it is present and not empty.
                deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.deliveryStockTakeRemark?.let {
                    if (it.isNotEmpty()) {
                        deliveryMethodsControllerItems += DeliveryMethodsControllerItem.RemarkItem(it)
                    }
                }

                // Groups are sorted by groupId. A group with a null id sorts first and is then
                // dropped by the id checks below.
                deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryMethodGroups?.sortedBy { it.groupId }
                    ?.also { deliveryMethodGroups ->
                        deliveryMethodsControllerItems += deliveryMethodGroups.mapNotNull { deliveryMethodGroup ->
                            val defaultDeliveryMethodId =
                                deliveryMethodGroup.deliveryMethods?.firstOrNull()?.deliveryMethodId

                            // Each group becomes at most one item, checked in this order: address,
                            // then pick-up, then smart locker. A group with none of the flags set,
                            // or with a required field missing, maps to null and is dropped by
                            // mapNotNull.
                            if (deliveryMethodGroup.groupIsDeliveryAddress == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                            ) {
                                // Addresses missing the id, country, district, contact person or
                                // contact number are dropped. The selected address is the one
                                // flagged as default, else index 0, counted in the raw list, so if
                                // that raw entry is the one dropped, no address is selected.
                                // Example: raw [A without contact, B default] selects B; raw [A
                                // without contact, B] selects nothing.
                                val addressItems = deliveryMethodGroup.memberAddresses?.let { memberAddresses ->
                                    val defaultMemberAddressIndex =
                                        memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true }

                                    memberAddresses.mapIndexedNotNull { index, memberAddress ->
                                        if (memberAddress.memberAddressId != null
                                            && memberAddress.countryId != null
                                            && memberAddress.districtId != null
                                            && memberAddress.contactPerson != null
                                            && memberAddress.contactNo != null
                                        ) {
                                            DeliveryMethodsControllerItem.MemberAddressItem(
                                                id = memberAddress.memberAddressId,
                                                countryId = memberAddress.countryId,
                                                districtId = memberAddress.districtId,
                                                isSelected = if (defaultMemberAddressIndex >= 0) index == defaultMemberAddressIndex else index == 0,
                                                contactPerson = memberAddress.contactPerson,
                                                contactNo = memberAddress.contactNo,
                                                address = AddressUtils.getAddressString(memberAddress, getApplication<Application>().resources)
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                } ?: emptyList()

                                // With no selected address, the country falls back to
                                // CountryId.HONG_KONG and the district to -1. A method is then
                                // enabled only through a country whose district list is empty or
                                // contains -1.
                                val selectedCountryId =
                                    addressItems.firstOrNull { it.isSelected }?.countryId ?: CountryId.HONG_KONG.value
                                val selectedDistrictId = addressItems.firstOrNull { it.isSelected }?.districtId ?: -1

                                // These repository writes happen inside map on the io thread, once
                                // for every address group in the response. They clear any
                                // previously added address and store the default address, country
                                // and district.
                                purchaseRepository.resetAddedAddress()
                                purchaseRepository.sourceSelectedAddressId(addressItems.firstOrNull { it.isSelected }?.id ?: -1)
                                purchaseRepository.sourceSelectedCountryId(selectedCountryId)
                                purchaseRepository.sourceSelectedDistrictId(selectedDistrictId)

                                // The group starts unselected. Each remark text is paired with a
                                // visibility flag that is true only when the text is not empty,
                                // and the method remarks below follow the same pattern. After
                                // mapping, a method starts selected only when it is the only
                                // method in its group.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem(
                                    deliveryMethodGroup.groupId,
                                    false,
                                    deliveryMethodGroup.groupName,
                                    deliveryMethodGroup.normalDeliveryLocationRemark ?: "",
                                    !deliveryMethodGroup.normalDeliveryLocationRemark.isNullOrEmpty(),
                                    addressItems.firstOrNull { it.isSelected },
                                    true,
                                    selectDeliveryRemark = deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.expectedDeliveryTimeRemark
                                        ?: "",
                                    isSelectDeliveryRemarkVisible = !deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.expectedDeliveryTimeRemark.isNullOrEmpty(),
                                    memberAddressitems = addressItems,
                                    deliveryMethods = deliveryMethodGroup.deliveryMethods?.mapNotNull deliveryMethod@{ deliveryMethod ->
                                        val countryItems = deliveryMethod.availableCountries?.mapNotNull countryItem@{ countryItem ->
                                            countryItem.countryId
                                                ?: return@countryItem null

                                            // Countries without an id are dropped, and null
                                            // district lists become empty ones. An empty
                                            // availableDistrictIds is treated below as allowing
                                            // every district.
                                            DeliveryMethodsControllerItem.CountryItem(
                                                countryId = countryItem.countryId,
                                                availableDistrictIds = countryItem.availableDistricts?.mapNotNull(
                                                    GetDeliveryMethodsForShoppingCartResponse.District::districtId
                                                ) ?: emptyList(),
                                                hiddenDistrictIds = countryItem.hiddenDistricts?.mapNotNull(
                                                    GetDeliveryMethodsForShoppingCartResponse.District::districtId
                                                ) ?: emptyList()
                                            )
                                        } ?: emptyList()

                                        // Methods without an id or description are dropped
                                        // entirely.
                                        if (deliveryMethod.deliveryMethodId == null
                                            || deliveryMethod.deliveryMethodDesc == null
                                        ) {
                                            return@deliveryMethod null
                                        }

                                        // A method is enabled when it is active and at least one
                                        // of its countries either lists no districts or lists the
                                        // selected district. Example: countries [{country 1,
                                        // available [], hidden [5]}] with district 5 selected
                                        // gives enabled true, because the empty list allows
                                        // district 5.
                                        val deliveryMethodItemIsEnabled =
                                            deliveryMethod.isActive == true
                                                    && countryItems.any { it.availableDistrictIds.isEmpty() || it.availableDistrictIds.contains(selectedDistrictId) }

                                        // isVisible needs a country equal to the selected country
                                        // whose hidden list does not contain the selected
                                        // district, so in the example above the method is enabled
                                        // yet hidden. Disabled methods are drawn at half alpha.
                                        // The description gets a line break, the expected-delivery
                                        // label and the express date as yyyy-MM-dd when that date
                                        // parses, and is then converted from HTML.
                                        DeliveryMethodsControllerItem.DeliveryMethodItem(
                                            id = deliveryMethod.deliveryMethodId,
                                            deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                            formTypeId = deliveryMethod.formTypeId,
                                            availableCountryItems = countryItems,
                                            isSelected = false,
                                            isVisible = countryItems.any { it.countryId == selectedCountryId && !it.hiddenDistrictIds.contains(selectedDistrictId) },
                                            isActive = deliveryMethod.isActive == true,
                                            isEnabled = deliveryMethodItemIsEnabled,
                                            alpha = if (deliveryMethodItemIsEnabled) 1.0f else 0.5f,
                                            desc = (deliveryMethod.deliveryMethodDesc
                                                    + (deliveryMethod.expectedDeliveryDateExpress?.let { expectedDeliveryDate ->
                                                DateUtils.getDateFromString(expectedDeliveryDate)
                                                    ?.let { expectedDeliveryDateDate ->
                                                        "<br>" + getApplication<Application>().getString(
                                                            R.string.product_common_expected_delivery_time
                                                        ) + ": ${
                                                            expectedDeliveryDateDate.format(
                                                                "yyyy-MM-dd"
                                                            )
                                                        }"
                                                    }
                                            } ?: "")).fromHtml() ?: "",
                                            gratusPassFreeDeliveryRemark = deliveryMethod.gratusPassFreeDeliveryRemark
                                                ?: "",
                                            isGratusPassFreeDeliveryRemarkVisible = !deliveryMethod.gratusPassFreeDeliveryRemark.isNullOrEmpty(),
                                            deliveryMethodRemark = deliveryMethod.deliveryMethodRemark ?: "",
                                            isDeliveryMethodRemarkVisible = !deliveryMethod.deliveryMethodRemark.isNullOrEmpty(),
                                            remark = deliveryMethod.sameDayDeliveryRemark ?: "",
                                            isRemarkVisible = !deliveryMethod.sameDayDeliveryRemark.isNullOrEmpty(),
                                            membershipRemark = deliveryMethod.gratusPassMembershipRemark
                                                ?: "",
                                            isMembershipRemarkVisible = !deliveryMethod.gratusPassMembershipRemark.isNullOrEmpty(),
                                            errorMessage = if (!deliveryMethod.sameDayDeliveryErrorMessage.isNullOrEmpty()) {
                                                // The same-day error is used when it has text;
                                                // otherwise the far-away error is used. The message
                                                // is visible when the same-day error has text or no
                                                // country admits the selected district, which is the
                                                // opposite of the district part of isEnabled.
                                                deliveryMethod.sameDayDeliveryErrorMessage ?: ""
                                            } else {
                                                deliveryMethod.sameDayDeliveryFarAwayErrorMessage
                                                    ?: ""
                                            },
                                            isErrorMessageVisible = !deliveryMethod.sameDayDeliveryErrorMessage.isNullOrEmpty() || !countryItems.any {
                                                it.availableDistrictIds.isEmpty() || it.availableDistrictIds.contains(
                                                    selectedDistrictId
                                                )
                                            },
                                            deliveryDateItems = deliveryMethod.expectedDeliveryDates?.mapIndexedNotNull { index, expectedDeliveryDate ->
                                                expectedDeliveryDate.expectedDeliveryDate
                                                    ?: return@mapIndexedNotNull null
                                                // Dates without a value are skipped, but id keeps
                                                // the index from the raw list, so ids can have gaps.
                                                // Example: raw [d0, null, d2] gives ids 0 and 2.
                                                // selectDeliveryDateState matches on these ids.
                                                DeliveryMethodsControllerItem.DeliveryDateItem(
                                                    id = index,
                                                    deliveryMethodId = deliveryMethod.deliveryMethodId,
                                                    deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                    isSelected = false,
                                                    expectedDeliveryDate = expectedDeliveryDate.expectedDeliveryDate,
                                                    // Delivery method 33 shows the weekday and a time slot ending at the given time
                                                    expectedDeliveryDateDisplay = if (deliveryMethod.deliveryMethodId == 33) {
                                                        // The date is parsed and shown as the localized
                                                        // "every" label, a space (for English only), the
                                                        // full weekday name and a colon, followed by a slot
                                                        // chosen from the HH:mm time. Any time other than
                                                        // the three listed gives an empty slot. Example: a
                                                        // date at 19:00 ends with ": 16:00-19:00".
                                                        expectedDeliveryDate.expectedDeliveryDate.toDate()
                                                            .let {
                                                                (getApplication<Application>().resources.getString(
                                                                    R.string.common_every
                                                                ) + (if (localeManager.getLanguage() == Language.ENGLISH) " " else "")
                                                                        + "${it.format("EEEE")}: ") + when (it.format("HH:mm")) {
                                                                    "16:00" -> "12:00-16:00"
                                                                    "19:00" -> "16:00-19:00"
                                                                    "22:00" -> "19:00-22:00"
                                                                    else -> ""
                                                                }
                                                            }
                                                    } else {
                                                        // Every other method shows the raw date string
                                                        // unchanged.
                                                        expectedDeliveryDate.expectedDeliveryDate
                                                    }
                                                )
                                            } ?: emptyList(),
                                            expectedDeliveryDateExpress = deliveryMethod.expectedDeliveryDateExpress
                                        )
                                    }?.let { deliveryMethodItems -> deliveryMethodItems.map { it.copy(isSelected = deliveryMethodItems.size == 1) } }
                                        ?: emptyList()
                                )
                            } else if (deliveryMethodGroup.groupIsPickup == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                                && defaultDeliveryMethodId != null
                            ) {
                                // Pick-up group. For SUBSCRIPTION carts the contact name and
                                // number start blank; for other cart types they are prefilled from
                                // userManager's user data.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem(
                                    id = deliveryMethodGroup.groupId,
                                    isSelected = false,
                                    title = deliveryMethodGroup.groupName,
                                    name = if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION) userManager.userData.memberName
                                        ?: "" else "",
                                    phoneNumber = if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION) userManager.userData.memberTelNo
                                        ?: "" else "",
                                    pickUpDistrictItems = deliveryMethodGroup.pickUpDistricts?.mapNotNull { pickUpDistrict ->
                                        if (pickUpDistrict.districtId != null && pickUpDistrict.districtName != null) {
                                            // A district needs an id and a name. Each district is
                                            // tagged with its group id so the selection handlers
                                            // can tell groups apart.
                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                id = pickUpDistrict.districtId,
                                                deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                name = pickUpDistrict.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    } ?: emptyList(),
                                    pickUpLocationsItem = deliveryMethodGroup.pickUpLocations?.mapNotNull { pickUpLocation ->
                                        if (pickUpLocation.locationId != null && pickUpLocation.districtId != null && pickUpLocation.locationName != null && pickUpLocation.locationDesc != null) {
                                            // A location needs an id, district, name and
                                            // description. address joins name, description and
                                            // opening hour with <br> for HTML display, while
                                            // openingHour itself falls back to an empty string.
                                            DeliveryMethodsControllerItem.PickUpLocationItem(
                                                id = pickUpLocation.locationId,
                                                deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                districtId = pickUpLocation.districtId,
                                                name = pickUpLocation.locationName,
                                                locationDescription = pickUpLocation.locationDesc,
                                                address = "${pickUpLocation.locationName}<br>" +
                                                        "${pickUpLocation.locationDesc}<br>" +
                                                        "${pickUpLocation.openingHour}",
                                                openingHour = pickUpLocation.openingHour ?: ""
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        // All locations go into pickUpLocationItems. The
                                        // selectable list and the details start empty and are
                                        // filled by selectPickUpDistrict and selectPickUpLocation.
                                        // A null location list yields an empty container, so the
                                        // later copy calls always find one.
                                        DeliveryMethodsControllerItem.PickUpLocationsItem(
                                            pickUpLocationItems = it,
                                            selectablePickUpLocationItems = emptyList(),
                                            isDisplayLocationDescriptionAndOpeningHour = false,
                                            locationDescription = "",
                                            openingHour = ""
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.PickUpLocationsItem(
                                            pickUpLocationItems = emptyList(),
                                            selectablePickUpLocationItems = emptyList(),
                                            isDisplayLocationDescriptionAndOpeningHour = false,
                                            locationDescription = "",
                                            openingHour = ""
                                        ),
                                    deliveryMethodId = defaultDeliveryMethodId,
                                    formTypeId = deliveryMethodGroup.deliveryMethods?.firstOrNull()?.formTypeId
                                )
                            } else if (deliveryMethodGroup.groupIsSmartLocker == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                                && defaultDeliveryMethodId != null
                            ) {
                                // Smart-locker group. Contact fields are always prefilled from
                                // user data, with no cart-type check. Its districts reuse
                                // PickUpDistrictItem, which is why selectPickUpDistrict handles
                                // both group types.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem(
                                    id = deliveryMethodGroup.groupId,
                                    isSelected = false,
                                    title = deliveryMethodGroup.groupName,
                                    name = userManager.userData.memberName ?: "",
                                    phoneNumber = userManager.userData.memberTelNo ?: "",
                                    smartLockerDistrictItems = deliveryMethodGroup.smartLockerDistricts?.mapNotNull { smartLockerDistrictItem ->
                                        if (smartLockerDistrictItem.districtId != null && smartLockerDistrictItem.districtName != null) {
                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                id = smartLockerDistrictItem.districtId,
                                                deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                name = smartLockerDistrictItem.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    } ?: emptyList(),
                                    smartLockerAreasItem = deliveryMethodGroup.smartLockerAreas?.mapNotNull { smartLockerAreaItem ->
                                        if (smartLockerAreaItem.districtId != null && smartLockerAreaItem.districtIdParent != null && smartLockerAreaItem.districtName != null) {
                                            // An area needs its own id, a parent district id and a
                                            // name. The parent goes into districtId, which
                                            // selectPickUpDistrict filters on.
                                            DeliveryMethodsControllerItem.SmartLockerAreaItem(
                                                id = smartLockerAreaItem.districtId,
                                                deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                districtId = smartLockerAreaItem.districtIdParent,
                                                name = smartLockerAreaItem.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        DeliveryMethodsControllerItem.SmartLockerAreasItem(
                                            smartLockerAreaItems = it,
                                            selectableSmartLockerAreaItems = emptyList()
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.SmartLockerAreasItem(
                                            smartLockerAreaItems = emptyList(),
                                            selectableSmartLockerAreaItems = emptyList()
                                        ),
                                    smartLockerLocationsItem = deliveryMethodGroup.smartLockerLocations?.mapNotNull { smartLockerLocationItem ->
                                        if (smartLockerLocationItem.locationId != null && smartLockerLocationItem.locationCode != null && smartLockerLocationItem.locationName != null && smartLockerLocationItem.locationDesc != null && smartLockerLocationItem.cityId != null && smartLockerLocationItem.districtId != null) {
                                            // A locker location needs all six checked fields. Its
                                            // districtId is compared with the area id in
                                            // mapToViewState, and street falls back to an empty
                                            // string.
                                            DeliveryMethodsControllerItem.SmartLockerLocationItem(
                                                id = smartLockerLocationItem.locationId,
                                                deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                locationCode = smartLockerLocationItem.locationCode,
                                                locationName = smartLockerLocationItem.locationName,
                                                locationDescription = smartLockerLocationItem.locationDesc,
                                                cityId = smartLockerLocationItem.cityId,
                                                districtId = smartLockerLocationItem.districtId,
                                                street = smartLockerLocationItem.street ?: "",
                                                address = "${smartLockerLocationItem.locationName}<br>" +
                                                        "${smartLockerLocationItem.locationDesc}<br>" +
                                                        "${smartLockerLocationItem.openingHour}",
                                                openingHour = smartLockerLocationItem.openingHour ?: ""
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        // Locations start behind the placeholder text until an
                                        // area is picked. The empty fallback has the same shape,
                                        // so later copies never find a null container.
                                        DeliveryMethodsControllerItem.SmartLockerLocationsItem(
                                            smartLockerLocationItems = it,
                                            selectableSmartLockerLocationItems = emptyList(),
                                            isDisplayPlaceHolder = true,
                                            placeHolder = R.string.sf_locker_address,
                                            locationDescription = "",
                                            openingHour = ""
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.SmartLockerLocationsItem(
                                            smartLockerLocationItems = emptyList(),
                                            selectableSmartLockerLocationItems = emptyList(),
                                            isDisplayPlaceHolder = true,
                                            placeHolder = R.string.sf_locker_address,
                                            locationDescription = "",
                                            openingHour = ""
                                        ),
                                    smartLockerRemark = deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.smartLockerTakeRemark
                                        ?: "",
                                    isSmartLockerRemarkVisible = !deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.smartLockerTakeRemark.isNullOrEmpty(),
                                    deliveryMethodId = defaultDeliveryMethodId,
                                    formTypeId = deliveryMethodGroup.deliveryMethods?.firstOrNull()?.formTypeId
                                )
                            } else {
                                null
                            }
                        }
                    }

                // The built list replaces all items and loading ends. The button shows the cart
                // total formatted by currencyManager, with a label chosen by cart type: group buy
                // has its own label, and the listed purchase types share the continue-checkout
                // label.
                currentState().copy(
                    isLoading = false,
                    controllerItems = deliveryMethodsControllerItems,
                    btnAction = DeliveryMethodsViewState.BtnAction.ProceedCart(
                        totalPrice = currencyManager.format(purchaseParameters.orderAmtTotal),
                        btnActionStringResource = when (purchaseParameters.shoppingCartTypeId) {
                            ShoppingCartTypeId.PRODUCT,
                            ShoppingCartTypeId.PRODUCT_FOR_WEB,
                            ShoppingCartTypeId.SUBSCRIPTION,
                            ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                            ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                            ShoppingCartTypeId.CAMPAIGN,
                            ShoppingCartTypeId.NEW_GRATUS_PASS,
                            ShoppingCartTypeId.ICB,
                            ShoppingCartTypeId.GIVING,
                            ShoppingCartTypeId.COMBINED -> R.string.payment_footer_continue_checkout
                            ShoppingCartTypeId.GROUP_BUY -> R.string.group_buy_authorize_payment
                            ShoppingCartTypeId.TREATMENT_FOR_WEB,
                            ShoppingCartTypeId.TREATMENT,
                            ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT,
                            ShoppingCartTypeId.PRODUCT_CN,
                            ShoppingCartTypeId.TREATMENT_TRIAL,
                            ShoppingCartTypeId.TWO_STEP,
                            ShoppingCartTypeId.PRODUCT_CN_FOR_WEB,
                            ShoppingCartTypeId.SAMPLING -> TODO()
                        }
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(
                currentState().copy(
                    isLoading = true,
                    controllerItems = listOfNotNull(buildStepsItem())
                )
            )
            .onErrorReturn {
                // Errors publish the throwable's raw message, not the apiExceptionHelper text used
                // by confirm() and proceed(). onErrorReturn comes after startWith, so the stream
                // ends after publishing this error state.
                Timber.e(it)

                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { stateLiveData.value = it }
    }

    /**
     * Loader for the retention flow, used when changing a subscription's delivery address. It
     * fetches groups for the contract and detail ids, sorts them by groupDisplaySeq, builds a
     * title plus one item per usable group, and publishes them with the
     * ConfirmRetentionDeliveryMethod button. selectedAddressId stays selected if it is still in
     * the list. The default address, country and district are written to subscriptionRepository
     * while building.
     */
    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(selectedAddressId: Int, memberContractId: Int, memberContractDtlId: Int) {
        disposables += subscriptionRepository.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(memberContractId, memberContractDtlId)
                .filterApiError()
                .map { response ->

                    return@map mutableListOf<DeliveryMethodsControllerItem>().apply {
                        // Unlike the cart flow, there is no step indicator, subtitle or stock-take
                        // remark, so the title is the first item.
                        add(DeliveryMethodsControllerItem.TitleItem(R.string.product_common_payment_delivery_form_delivery_method_title))

                        val filterRetentionDeliveryMethodGroups = response
                                .responseResult
                                ?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                ?.deliveryMethodGroups
                                ?.sortedBy { it.groupDisplaySeq }

                        // A null group list leaves only the title, because addAll is skipped.
                        filterRetentionDeliveryMethodGroups
                                ?.mapNotNull {

                                    // As in the cart flow, pick-up and smart-locker groups need
                                    // the first method's id and are skipped without it.
                                    val deliveryMethodId = it.deliveryMethods?.firstOrNull()?.deliveryMethodId
                                    val groupId = it.groupId
                                    val groupName = it.groupName

                                    // A missing groupIsDeliveryAddress flag counts as false.
                                    if ((it.groupIsDeliveryAddress ?: false) && groupId != null && groupName != null) {

                                        val memberAddresses = it.memberAddresses.orEmpty()

                                        // Addresses missing any of the five fields are dropped,
                                        // but the selection below is decided against the raw list.
                                        val memberAddressItems = memberAddresses.mapIndexedNotNull { index, item ->

                                            val memberAddressId = item.memberAddressId
                                            val countryId = item.countryId
                                            val districtId = item.districtId
                                            val contactPerson = item.contactPerson
                                            val contactNo = item.contactNo

                                            when {
                                                memberAddressId == null
                                                        || countryId == null
                                                        || districtId == null
                                                        || contactPerson == null
                                                        || contactNo == null -> {
                                                    null
                                                }
                                                else -> {

                                                    // Selection is checked against the raw list.
                                                    // Example: selectedAddressId 9 with raw ids [4, 9]
                                                    // selects 9 even when 4 is flagged default; with ids
                                                    // [4, 7], 7 flagged default and 9 absent, 7 is
                                                    // selected. If the chosen raw entry was dropped, no
                                                    // address is selected.
                                                    val default = when {
                                                        // retention case: keep the selected address if it is in the address list
                                                        memberAddresses.any { it.memberAddressId == selectedAddressId } -> memberAddressId == selectedAddressId
                                                        // Search default address from address list and select first one if found.
                                                        memberAddresses.any { it.isDeliveryAddressDefault == true } -> index == memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true }
                                                        // Do not found default address, select first one by default
                                                        else -> index == 0
                                                    }

                                                    AddressUtils.getAddressString(item, getApplication<Application>().resources).let {
                                                        DeliveryMethodsControllerItem.MemberAddressItem(
                                                                memberAddressId,
                                                                countryId,
                                                                districtId,
                                                                default,
                                                                contactPerson,
                                                                contactNo,
                                                                it
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // find returns the selected address, or null when none
                                        // survived. With null, the country falls back to HONG_KONG
                                        // and the district to -1, as in the cart flow.
                                        val defaultMemberAddressItem = memberAddressItems.find { it.isSelected }

                                        val selectedCountryId = defaultMemberAddressItem?.countryId ?: CountryId.HONG_KONG.value
                                        val selectedSelectedDistrictId = defaultMemberAddressItem?.districtId ?: -1

                                        // These writes run inside map on the io thread, once for
                                        // every address group in the response.
                                        subscriptionRepository.apply {

                                            // Reset data
                                            resetAddedAddress()

                                            sourceSelectedAddressId(defaultMemberAddressItem?.id ?: -1)
                                            sourceSelectedCountryId(selectedCountryId)
                                            sourceSelectedDistrictId(selectedSelectedDistrictId)

                                        }

                                        val deliveryMethodItems = it.deliveryMethods
                                                .orEmpty()
                                                .mapNotNull {
                                                    // This local holds the method's country list,
                                                    // despite its name. Hidden districts are not read in
                                                    // this flow, so every hiddenDistrictIds is empty.
                                                    val deliveryMethodItems = it
                                                            .availableCountries
                                                            .orEmpty()
                                                            .mapNotNull {
                                                                val countryId = it.countryId
                                                                if (countryId == null) {
                                                                    null
                                                                } else {

                                                                    val districtIds = it.availableDistricts.orEmpty().mapNotNull { it.districtId }

                                                                    DeliveryMethodsControllerItem.CountryItem(
                                                                            countryId,
                                                                            districtIds,
                                                                            emptyList()
                                                                    )
                                                                }

                                                            }

                                                    val deliveryMethodId = it.deliveryMethodId
                                                    val deliveryMethodDesc = it.deliveryMethodDesc

                                                    when {
                                                        deliveryMethodId == null
                                                                || deliveryMethodDesc == null -> null
                                                        else -> {
                                                            // Retention methods are built with fixed flags, full
                                                            // alpha, empty remarks and no dates. Only the id,
                                                            // group id, countries and description come from the
                                                            // response, and updateAddress later adjusts
                                                            // visibility and enablement.
                                                            DeliveryMethodsControllerItem.DeliveryMethodItem(
                                                                    deliveryMethodId,
                                                                    groupId,
                                                                    deliveryMethodItems,
                                                                    null,
                                                                    false,
                                                                    false,
                                                                    true,
                                                                    true,
                                                                    1.0f,
                                                                    deliveryMethodDesc,
                                                                    "",
                                                                    false,
                                                                    "",
                                                                    false,
                                                                    "",
                                                                    false,
                                                                    "",
                                                                    false,
                                                                    "",
                                                                    false,
                                                                    emptyList(),
                                                                    ""
                                                            )
                                                        }
                                                    }
                                                }

                                        // The address group starts unselected with empty remarks.
                                        // A method starts selected only when it is the only method
                                        // in its group.
                                        DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem(
                                                groupId,
                                                false,
                                                groupName,
                                                "",
                                                false,
                                                defaultMemberAddressItem,
                                                false,
                                                "",
                                                false,
                                                memberAddressItems,
                                                deliveryMethodItems.map { deliveryMethodItem ->
                                                    deliveryMethodItem.copy(
                                                            isSelected = deliveryMethodItems.size == 1)
                                                }
                                        )
                                    } else if ((it.groupIsPickup ?: false) && groupId != null && groupName != null && deliveryMethodId != null) {

                                        // Unlike the cart flow, pick-up contact fields are
                                        // prefilled from user data without any cart-type check.
                                        val name = userManager.userData.memberName ?: ""
                                        val phoneNumber = userManager.userData.memberTelNo ?: ""

                                        val pickUpDistrictItems = it.pickUpDistricts
                                                .orEmpty()
                                                .mapNotNull {
                                                    val districtId = it.districtId
                                                    val districtName = it.districtName

                                                    when {
                                                        districtId == null
                                                                || districtName == null -> null
                                                        else -> {
                                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                                    districtId,
                                                                    groupId,
                                                                    false,
                                                                    districtName
                                                            )
                                                        }
                                                    }
                                                }

                                        // A location needs an id, district, name and description.
                                        // A missing opening hour becomes an empty string before
                                        // address is joined with <br>.
                                        val pickUpLocations = it.pickUpLocations
                                                .orEmpty()
                                                .mapNotNull {
                                                    val locationId = it.locationId
                                                    val districtId = it.districtId
                                                    val locationName = it.locationName
                                                    val locationDesc = it.locationDesc

                                                    when {
                                                        locationId == null
                                                                || districtId == null
                                                                || locationName == null
                                                                || locationDesc == null -> null
                                                        else -> {


                                                            val openingHour = it.openingHour ?: ""

                                                            val address =
                                                                    "$locationName<br>$locationDesc<br>$openingHour"

                                                            DeliveryMethodsControllerItem.PickUpLocationItem(
                                                                    locationId,
                                                                    groupId,
                                                                    false,
                                                                    districtId,
                                                                    locationName,
                                                                    locationDesc,
                                                                    address,
                                                                    openingHour
                                                            )
                                                        }
                                                    }


                                                }

                                        DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem(
                                                groupId,
                                                false,
                                                groupName,
                                                name,
                                                phoneNumber,
                                                pickUpDistrictItems,
                                                DeliveryMethodsControllerItem.PickUpLocationsItem(
                                                        pickUpLocations,
                                                        emptyList(),
                                                        false,
                                                        "",
                                                        ""
                                                ), deliveryMethodId, null
                                        )
                                    } else if ((it.groupIsSmartLocker ?: false) && groupId != null && groupName != null && deliveryMethodId != null) {

                                        val name = userManager.userData.memberName ?: ""
                                        val phoneNumber = userManager.userData.memberTelNo ?: ""

                                        // Smart-locker districts again use PickUpDistrictItem, so
                                        // the shared district handler applies.
                                        val smartLockerDistricts = it.smartLockerDistricts
                                                .orEmpty()
                                                .mapNotNull {
                                                    val districtId = it.districtId
                                                    val districtName = it.districtName

                                                    when {
                                                        districtId == null
                                                                || districtName == null -> null
                                                        else -> {
                                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                                    districtId,
                                                                    groupId,
                                                                    false,
                                                                    districtName
                                                            )
                                                        }
                                                    }
                                                }


                                        // An area needs its id, parent district and name, as in
                                        // the cart flow.
                                        val smartLockerAreas = it.smartLockerAreas
                                                .orEmpty()
                                                .mapNotNull {
                                                    val districtId = it.districtId
                                                    val districtIdParent = it.districtIdParent
                                                    val districtName = it.districtName

                                                    when {
                                                        districtId == null
                                                                || districtIdParent == null
                                                                || districtName == null -> null
                                                        else -> {
                                                            DeliveryMethodsControllerItem.SmartLockerAreaItem(
                                                                    districtId,
                                                                    groupId,
                                                                    false,
                                                                    districtIdParent,
                                                                    districtName
                                                            )
                                                        }
                                                    }
                                                }

                                        // A locker location needs all six checked fields; street
                                        // and opening hour fall back to empty strings.
                                        val smartLockerLocations = it.smartLockerLocations
                                                .orEmpty()
                                                .mapNotNull {
                                                    val locationId = it.locationId
                                                    val locationCode = it.locationCode
                                                    val locationName = it.locationName
                                                    val locationDesc = it.locationDesc
                                                    val cityId = it.cityId
                                                    val districtId = it.districtId
                                                    when {
                                                        locationId == null
                                                                || locationCode == null
                                                                || locationName == null
                                                                || locationDesc == null
                                                                || cityId == null
                                                                || districtId == null -> null
                                                        else -> {
                                                            val address = "$locationName<br>$locationDesc<br>${it.openingHour ?: ""}"
                                                            val openingHour = it.openingHour ?: ""
                                                            DeliveryMethodsControllerItem.SmartLockerLocationItem(
                                                                    locationId,
                                                                    groupId,
                                                                    false,
                                                                    locationCode,
                                                                    locationName,
                                                                    locationDesc,
                                                                    cityId,
                                                                    districtId,
                                                                    it.street ?: "",
                                                                    address,
                                                                    openingHour
                                                            )
                                                        }
                                                    }
                                                }

                                        // The smart-locker remark comes from the response-level
                                        // delivery remarks, not from the group.
                                        val smartLockerRemark = response.responseResult?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                                ?.deliveryRemarks
                                                ?.smartLockerTakeRemark ?: ""

                                        val hasSmartLockerTakeRemark = !response.responseResult?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                                ?.deliveryRemarks
                                                ?.smartLockerTakeRemark.isNullOrEmpty()

                                        // formTypeId is null in this flow, while the cart flow
                                        // takes it from the group's first method.
                                        DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem(
                                                groupId,
                                                isSelected = false,
                                                title = groupName,
                                                name = name,
                                                phoneNumber = phoneNumber,
                                                smartLockerDistrictItems = smartLockerDistricts,
                                                smartLockerAreasItem = DeliveryMethodsControllerItem.SmartLockerAreasItem(smartLockerAreas, emptyList()),
                                                smartLockerLocationsItem = DeliveryMethodsControllerItem.SmartLockerLocationsItem(smartLockerLocations, emptyList(), true, R.string.sf_locker_address, "", ""),
                                                smartLockerRemark = smartLockerRemark,
                                                deliveryMethodId = deliveryMethodId,
                                                isSmartLockerRemarkVisible = hasSmartLockerTakeRemark,
                                                formTypeId = null
                                        )
                                    } else null

                                }
                                ?.let { addAll(it) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs after observeOn, so the final state is built on the main
                    // thread from whatever currentState() holds when the response arrives.
                    return@map currentState().copy(
                            isLoading = false,
                            controllerItems = it,
                            btnAction = DeliveryMethodsViewState.BtnAction.ConfirmRetentionDeliveryMethod
                    )
                }
                .startWith(
                        currentState().copy(isLoading = true)
                )
                .onErrorReturn {
                    // As in the cart loader, the raw message is shown and the stream ends after
                    // the error state.
                    Timber.e(it)
                    return@onErrorReturn currentState().copy(
                            isLoading = false,
                            errorMessage = it.message
                    )
                }
                .subscribe {
                    stateLiveData.value = it
                }
    }

    /**
     * Logs one checkout_progress event with checkout_step 1 and a category chosen by cart type.
     * Product carts, including the CN and web variants and group buy, log Product. Subscription
     * carts log Subscription. ICB, pass, campaign, giving and combined carts log Campaign.
     * onErrorReturnItem(Unit) swallows any failure, so logging never changes the screen state.
     */
    @SuppressLint("CheckResult")
    fun logEvent() {
        disposables += purchaseRepository.currentPurchaseParameters
            .map {
                when (it.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.GROUP_BUY,
                    ShoppingCartTypeId.PRODUCT_CN,
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Product")
                        }
                    )
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Subscription")
                        }
                    )
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Campaign")
                        }
                    )
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.TREATMENT -> TODO()
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }.onErrorReturnItem(Unit)
            .subscribe()
    }

    /**
     * Logs a page view from a (page name, page group, page id) triple. The values are passed as
     * screenNameKey, module and appPageId with the action "page".
     */
    @SuppressLint("CheckResult")
    fun logPageViewEvent(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
            .flatMap {
                when (it) {
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                        // The cart flow maps the current purchase parameters through
                        // DeliveryScreenInfoMapper to get the triple.
                        purchaseRepository.currentPurchaseParameters
                            .map(DeliveryScreenInfoMapper)
                    }
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                        // Retention uses a fixed screen name and group, and the same page id that
                        // getAppPageSectionsForAppPage requests.
                        Observable.just(Triple("subscription_retention_delivery", "subscription_retention", 15096))
                    }
                }
            }.subscribe { (pageName, pageGroup, pageCategory) ->
                analyticsManager.logViewEnterEvent(
                    module = pageGroup,
                    screenNameKey = pageName,
                    appPageId = pageCategory,
                    action = "page"
                )
            }
    }

    /**
     * Clearing here stops pending requests from writing to stateLiveData once the screen is gone.
     * clear() disposes every added subscription and leaves the container reusable.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Submit for the cart flow. It zips the current purchase parameters with the group status,
     * logs a proceed click and an access-log entry for the cart type, then either shows the status
     * as an error or saves the delivery details with saveShoppingCartAddressForUpdateDeliveryInfo.
     * On success, FinishSelectDeliveryMapper, given this view model, turns the response into the
     * next state. The loading state is published first, and errors become apiExceptionHelper
     * messages.
     */
    @SuppressLint("CheckResult")
    fun proceed() {
        disposables += Observables
            .zip(purchaseRepository.currentPurchaseParameters, Observable.fromCallable { selectedDeliveryMethodGroupStatus() })
            .flatMap { (purchaseParameters, selectedDeliveryIndex) ->
                analyticsManager.logClickEvent(
                    action = "proceed",
                    trackingJson = purchaseParameters.trackingObject,
                    module = "checkout",
                    screenNameKey = purchaseParameters.shoppingCartTypeId.getDeliveryScreenKey(),
                    appPageId = purchaseParameters.shoppingCartTypeId.getDeliveryAppPageId(),
                    appPageSectionId = purchaseParameters.shoppingCartTypeId.getDeliveryAppPageSectionId()
                )
                // Each cart family logs with its own fixed page id and module name; only those two
                // values differ between branches.
                when (purchaseParameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15045,
                            module = "product_checkout_delivery",
                            action = "click_proceed",
                            itemTypeId = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> {
                        accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15047,
                            module = "subscription_checkout_delivery",
                            action = "click_proceed",
                            itemTypeId = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> {
                        accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15043,
                            module = "campaign_checkout_delivery",
                            action = "click_proceed",
                            itemTypeId = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15159,
                            module = "group_buy_checkout_delivery",
                            action = "click_proceed",
                            itemTypeId = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.TREATMENT -> TODO()
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN,
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                }.exhaustive
                // A non-zero value is the string resource of the error to show
                if (selectedDeliveryIndex != 0) {
                    if (selectedDeliveryIndex != 0) {
                        Observable.just(currentState()
                            .copy(isLoading = false, errorMessage = getApplication<Application>().getString(selectedDeliveryIndex!!)))
                    } else {
                        Observable.just(currentState())
                    }
                } else {
                    // Status 0 path. The selected method's form type is stored only when there is
                    // one, and the repository is told whether the selected group has a member
                    // address before the save call is built.
                    currentState().controllerItems.getSelectedDeliveryMethodFormTypeId()
                        ?.let { formTypeId -> purchaseRepository.sourceFormTypeId(formTypeId) }
                    purchaseRepository.sourceIsSelectedDeliveryMethodGroupHasAddress(currentState().controllerItems.isSelectedDeliveryMethodGroupHasMemberAddressId())
                    // Every selection value below is read from the controller list when the save
                    // call is built, on the io thread.
                    purchaseRepository
                        .saveShoppingCartAddressForUpdateDeliveryInfo(
                            1,
                            purchaseParameters.selectedAddressId.takeIf {
                                // The stored address id is sent only when no address was added,
                                // the id is not -1 and
                                // isSelectedDeliveryMethodGroupHasMemberAddressId() is true.
                                // Otherwise null is sent, for example when a new address was typed
                                // in.
                                purchaseParameters.addedAddress == null
                                    && it != -1
                                    && currentState().controllerItems.isSelectedDeliveryMethodGroupHasMemberAddressId()
                            },
                            purchaseParameters.shoppingCartTypeId.getDeliveryMethodTypeId().value,
                            purchaseParameters.shoppingCartTypeId,
                            currentState().controllerItems.getSelectedDeliveryMethodId(),
                            currentState().controllerItems.getSelectedExpectedDeliveryDate(),
                            currentState().controllerItems.getContactPerson(),
                            currentState().controllerItems.getContactNo(),
                            currentState().controllerItems.getSelectedLocationId(),
                            currentState().controllerItems.getAddress(),
                            currentState().controllerItems.getSelectedDeliveryMethodGroup()?.title,
                            currentState().controllerItems.getSelectedDeliveryMethodRemark(),
                            memberAddress = purchaseParameters.addedAddress.takeIf {
                                // A newly added address is sent only under the same group check;
                                // when the check fails, this argument is null even if an address
                                // was added.
                                currentState().controllerItems.isSelectedDeliveryMethodGroupHasMemberAddressId()
                            }
                        ).filterApiError()
                        .map(FinishSelectDeliveryMapper(this))
                }
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn {
                // Errors from the zip, the logging branch or the save all end here and stop the
                // stream.
                Timber.e(it)

                currentState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }.subscribe {
                stateLiveData.value = it
            }
    }

    /**
     * Clears the one-shot error once the screen has shown it. LiveData replays its latest value to
     * new observers, so an error left set would be shown again.
     */
    fun resetErrorMessage() {
        stateLiveData.value = currentState().copy(errorMessage = null)
    }

    /**
     * Same for navigation: clearing the target stops a replayed value from navigating a second
     * time.
     */
    @SuppressLint("CheckResult")
    fun resetNavigateTarget() {
        stateLiveData.value = currentState().copy(navigationTarget = null)
    }

    /**
     * Computes the new state on the io thread and publishes it on the main thread. Any exception
     * becomes an error message with loading off.
     */
    fun selectDeliveryDate(selectedDeliveryDateItem: DeliveryMethodsControllerItem.DeliveryDateItem) {
        disposables += Observable.fromCallable { selectDeliveryDateState(selectedDeliveryDateItem) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe {
                stateLiveData.value = it
            }
    }

    /**
     * Same threading and error handling as selectDeliveryDate, applied to a method tap.
     */
    fun selectDeliveryMethod(selectedDeliveryMethodItem: DeliveryMethodItem) {
        Observable
            .fromCallable {
                selectDeliveryMethodState(selectedDeliveryMethodItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    /**
     * The private overload takes the flow parameters first, so the arguments are passed in swapped
     * order. The flow decides which method is auto-selected in an address group.
     */
    fun selectDeliveryMethodGroup(selectedDeliveryMethodGroupId: Int, deliveryMethodsParameters: DeliveryMethodsParameters) {
        Observable
            .fromCallable {
                selectDeliveryMethodGroup(deliveryMethodsParameters, selectedDeliveryMethodGroupId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    /**
     * Delegates to selectPickUpDistrict. It serves both pick-up and smart-locker district taps,
     * because both lists hold PickUpDistrictItem.
     */
    fun selectPickUpDistrictItem(selectedPickUpDistrictItem: PickUpDistrictItem) {
        Observable
            .fromCallable {
                selectPickUpDistrict(selectedPickUpDistrictItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    /**
     * Delegates to selectPickUpLocation on the io thread and publishes the result on the main
     * thread.
     */
    fun selectPickUpLocationItem(selectedPickUpLocationItem: PickUpLocationItem) {
        Observable
            .fromCallable {
                selectPickUpLocation(selectedPickUpLocationItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    /**
     * Unlike the other selectors, this has no subscribeOn or observeOn. mapToViewState runs and
     * the LiveData is written synchronously on the calling thread, which must be the main thread
     * for setValue.
     */
    fun selectSmartLockerArea(selectedSmartLockerAreaItem: SmartLockerAreaItem) {
        Observable
            .fromCallable {
                mapToViewState(selectedSmartLockerAreaItem)
            }
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    /**
     * Re-applies an address choice. AddressTupleSource and DeliveryMethodsQuintupleSource, each
     * given the flow and this view model, produce (added address, member address id, country id,
     * district id, response). A non-null added address takes priority. Otherwise, a member address
     * id that differs from the current selection and is not -1 triggers a rebuild. In any other
     * case the current state is republished.
     */
    fun updateAddress(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
                .switchMap { AddressTupleSource(deliveryMethodsParameters, this)(it) }
                .flatMap { DeliveryMethodsQuintupleSource(deliveryMethodsParameters, this)(it) }
                .map { (address, memberAddressId, countryId, districtId, response) ->
                    when {
                        // Added-address branch. Every group is cleared first, then the address
                        // group is selected again around the new address.
                        address != null -> {
                            var newControllerItems: MutableList<DeliveryMethodsControllerItem> = currentState().controllerItems.map {
                                when (it) {
                                    is DeliveryMethodsControllerItem.DeliveryMethodGroupItem -> {
                                        when (it) {
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                                                it.copy(isSelected = false)
                                            }
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                                                it.copy(isSelected = false)
                                            }
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                                                it.copy(isSelected = false)
                                            }
                                        }
                                    }
                                    else -> it
                                }
                            }.toMutableList()

                            // Find the address item that will contain the new address.
                            val indexOfExistingAddressPosition = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }
                            // Only the first AddressItem is updated. Without an address group, the
                            // list is published with every group cleared.
                            if (indexOfExistingAddressPosition != -1) {

                                // Get the address item that will contain the new address.
                                var addressItem = newControllerItems[indexOfExistingAddressPosition] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                // The new address gets id -1 because it is not stored yet. A
                                // missing country or district falls back to HONG_KONG and -1, as
                                // in the loaders.
                                val newMemberAddressItem = DeliveryMethodsControllerItem.MemberAddressItem(
                                        id = -1,

                                        countryId = address.countryId ?: CountryId.HONG_KONG.value,
                                        districtId = address.districtId ?: -1,

                                        isSelected = true,

                                        contactPerson = address.contactPerson ?: "",
                                        contactNo = address.contactNo ?: "",
                                        address = AddressUtils.getAddressString(address, getApplication<Application>().resources)
                                )

                                // This is important because if the new address doesn't match any of the addresses there,
                                // then we want it to be the only one selected.
                                val newMemberAddressItems = addressItem.memberAddressitems
                                        .map { it.copy(isSelected = false) }

                                // Determine which delivery methods are enabled based upon the district.
                                val newDeliveryMethods = addressItem.deliveryMethods.map { deliveryMethodItem ->

                                    // A delivery method should be enabled if:
                                    //      1. It is marked as active AND
                                    //      2. The district of the selected member address is
                                    //         available for the delivery method.
                                    val notHiddenInAnySelectedCountryCity = deliveryMethodItem.availableCountryItems
                                            .any {
                                                // Enablement uses the district id from the tuple,
                                                // not the new address's own field. Example: a method
                                                // whose only country lists districts [3, 4] is
                                                // disabled for district 7, and its error message
                                                // becomes visible.
                                                it.availableDistrictIds.isEmpty() ||
                                                        it.availableDistrictIds.contains(districtId)
                                            }
                                    val shouldEnable = notHiddenInAnySelectedCountryCity &&
                                            deliveryMethodItem.isActive

                                    // For a cart, a delivery method is visible if one of its countries matches
                                    // and the district is not hidden there.
                                    val shouldShowBecauseOfCart = when (deliveryMethodsParameters) {
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                                            // For the cart flow, visibility follows the loader's
                                            // rule using the tuple's country and district. In the
                                            // retention flow every method becomes invisible here.
                                            deliveryMethodItem.availableCountryItems
                                                    .any { availableCountryItem ->
                                                        availableCountryItem.countryId == countryId &&
                                                                availableCountryItem.hiddenDistrictIds
                                                                        .none { it == districtId }
                                                    }
                                        }
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                                            false
                                        }
                                    }

                                    // isErrorMessageVisible can only turn on here: an error
                                    // already shown from the response stays shown even when the
                                    // new district is allowed.
                                    deliveryMethodItem.copy(
                                            isVisible = shouldShowBecauseOfCart,

                                            isEnabled = shouldEnable,

                                            alpha = if (shouldEnable) 1.0f else 0.5f,

                                            isErrorMessageVisible = deliveryMethodItem.isErrorMessageVisible || !notHiddenInAnySelectedCountryCity
                                    )
                                }

                                // Replace the address item with the new one we've built above.
                                newControllerItems[
                                        indexOfExistingAddressPosition
                                ] = addressItem.copy(
                                        isSelected = true,
                                        memberAddressItem = newMemberAddressItem,
                                        memberAddressitems = newMemberAddressItems,
                                        deliveryMethods = newDeliveryMethods
                                )
                            }

                            // Set the selected delivery method to be the first available one if the selected
                            // one is not currently available.
                            val indexOfExistingAddressPosition2 = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }

                            // The address item is found again so the method selection can be
                            // checked. The index is the same as before because no step changes
                            // item types.
                            if (indexOfExistingAddressPosition2 != -1) {
                                var addressItem = newControllerItems[indexOfExistingAddressPosition2] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
                                val deliveryMethods: List<DeliveryMethodsControllerItem.DeliveryMethodItem> = addressItem.deliveryMethods

                                // In the retention flow every method is invisible after the step
                                // above, so this check always passes there and the first method
                                // gets selected. In the cart flow, a selection that is still
                                // visible and enabled is kept.
                                val selected = deliveryMethods
                                        .find { it.isSelected }

                                // If the selected one is currently invalid or none are selected...
                                if (selected == null || !selected.isVisible || !selected.isEnabled) {

                                    // When no method qualifies in the cart flow,
                                    // firstAvailableItem is null and every method ends up
                                    // unselected.
                                    val firstAvailableItem = when (deliveryMethodsParameters) {
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                                            deliveryMethods
                                                    .find { it.isVisible && it.isEnabled && it.isActive }
                                        }
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                                            deliveryMethods
                                                    .firstOrNull()
                                        }
                                    }

                                    addressItem = addressItem.copy(
                                            deliveryMethods = deliveryMethods.map {
                                                // Matching on id alone is enough because all these
                                                // methods belong to this one group.
                                                it.copy(isSelected = it.id == firstAvailableItem?.id)
                                            }
                                    )
                                }

                                newControllerItems[
                                        indexOfExistingAddressPosition2
                                ] = addressItem
                            }

                            // The address group stays selected from the earlier step, and the
                            // loading and error fields are kept.
                            currentState().copy(
                                    controllerItems = newControllerItems
                            )
                        }
                        // Member-address branch. It runs when the tuple's id differs from
                        // getSelectedMemberAddress()'s id and is not -1.
                        currentState().controllerItems.getSelectedMemberAddress()?.id != memberAddressId
                                && memberAddressId != -1 -> {
                            var newControllerItems: MutableList<DeliveryMethodsControllerItem> = currentState().controllerItems.map {
                                when (it) {
                                    is DeliveryMethodsControllerItem.DeliveryMethodGroupItem -> {
                                        when (it) {
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                                                it.copy(isSelected = false)
                                            }
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                                                it.copy(isSelected = false)
                                            }
                                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                                                it.copy(isSelected = false)
                                            }
                                        }
                                    }
                                    else -> it
                                }
                            }.toMutableList()

                            // Rebuild the member addresses of the address item from the response.
                            val indexOfExistingAddressPosition = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }
                            // The member address list is rebuilt from the fresh response. The
                            // response's runtime type decides which result field the address group
                            // is read from.
                            if (indexOfExistingAddressPosition != -1) {

                                var addressItem = newControllerItems[indexOfExistingAddressPosition] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                when (response) {
                                    is GetDeliveryMethodsForShoppingCartResponse -> {

                                        // Both response types follow the same rules: take the
                                        // first address group that has an id and a name, drop
                                        // addresses missing any of the five fields, and select by
                                        // default flag, else index 0, counted in the raw list.
                                        // This first selection is replaced two steps later.
                                        val newMemberAddressItems = response.run {
                                            val deliveryMethodsForShoppingCart = responseResult
                                                    ?.deliveryMethodsForShoppingCart
                                            val deliveryAddressMethodGroup = deliveryMethodsForShoppingCart
                                                    ?.deliveryMethodGroups
                                                    ?.firstOrNull { it.groupIsDeliveryAddress == true && it.groupId != null && it.groupName != null }

                                            deliveryAddressMethodGroup
                                                    ?.memberAddresses

                                                    ?.mapIndexedNotNull { index: Int, memberAddress: MemberAddress ->
                                                        if (memberAddress.memberAddressId != null
                                                                && memberAddress.countryId != null
                                                                && memberAddress.districtId != null && memberAddress.contactPerson != null && memberAddress.contactNo != null) {
                                                            if (deliveryAddressMethodGroup.memberAddresses.any { it.isDeliveryAddressDefault == true }) {
                                                                DeliveryMethodsControllerItem.MemberAddressItem(
                                                                        id = memberAddress.memberAddressId,
                                                                        countryId = memberAddress.countryId,
                                                                        districtId = memberAddress.districtId,

                                                                        isSelected = index == deliveryAddressMethodGroup.memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true },

                                                                        contactPerson = memberAddress.contactPerson,
                                                                        contactNo = memberAddress.contactNo,

                                                                        address = AddressUtils.getAddressString(memberAddress, getApplication<Application>().resources)
                                                                )
                                                            } else {
                                                                // Select the first item if no item has been set as default yet.
                                                                DeliveryMethodsControllerItem.MemberAddressItem(
                                                                        id = memberAddress.memberAddressId,
                                                                        countryId = memberAddress.countryId,
                                                                        districtId = memberAddress.districtId,

                                                                        isSelected = index == 0,

                                                                        contactPerson = memberAddress.contactPerson,
                                                                        contactNo = memberAddress.contactNo,

                                                                        address = AddressUtils.getAddressString(memberAddress, getApplication<Application>().resources)
                                                                )
                                                            }
                                                        } else {
                                                            null
                                                        }
                                                    }
                                                    ?: emptyList()
                                        }

                                        addressItem = addressItem.copy(
                                                memberAddressitems = newMemberAddressItems
                                        )
                                    }
                                    is GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse -> {
                                        // Same rebuild, for the subscription response type.
                                        val newMemberAddressItems = response.run {
                                            val deliveryMethodsForChangeSubAddresses = responseResult
                                                    ?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                            val deliveryAddressMethodGroup = deliveryMethodsForChangeSubAddresses
                                                    ?.deliveryMethodGroups
                                                    ?.firstOrNull { it.groupIsDeliveryAddress == true && it.groupId != null && it.groupName != null }

                                            deliveryAddressMethodGroup
                                                    ?.memberAddresses

                                                    ?.mapIndexedNotNull { index: Int, memberAddress: MemberAddress ->
                                                        if (memberAddress.memberAddressId != null
                                                                && memberAddress.countryId != null
                                                                && memberAddress.districtId != null && memberAddress.contactPerson != null && memberAddress.contactNo != null) {
                                                            if (deliveryAddressMethodGroup.memberAddresses.any { it.isDeliveryAddressDefault == true }) {
                                                                DeliveryMethodsControllerItem.MemberAddressItem(
                                                                        id = memberAddress.memberAddressId,
                                                                        countryId = memberAddress.countryId,
                                                                        districtId = memberAddress.districtId,

                                                                        isSelected = index == deliveryAddressMethodGroup.memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true },

                                                                        contactPerson = memberAddress.contactPerson,
                                                                        contactNo = memberAddress.contactNo,

                                                                        address = AddressUtils.getAddressString(memberAddress, getApplication<Application>().resources)
                                                                )
                                                            } else {
                                                                // Select the first item if no item has been set as default yet.
                                                                DeliveryMethodsControllerItem.MemberAddressItem(
                                                                        id = memberAddress.memberAddressId,
                                                                        countryId = memberAddress.countryId,
                                                                        districtId = memberAddress.districtId,

                                                                        isSelected = index == 0,

                                                                        contactPerson = memberAddress.contactPerson,
                                                                        contactNo = memberAddress.contactNo,

                                                                        address = AddressUtils.getAddressString(memberAddress, getApplication<Application>().resources)
                                                                )
                                                            }
                                                        } else {
                                                            null
                                                        }
                                                    }
                                                    ?: emptyList()
                                        }

                                        addressItem = addressItem.copy(
                                                memberAddressitems = newMemberAddressItems
                                        )
                                    }
                                }

                                // Replace the address item with the rebuilt member addresses.
                                newControllerItems[
                                        indexOfExistingAddressPosition
                                ] = addressItem
                            }

                            // Select the member address with the given id.
                            val indexOfExistingAddressPosition2 = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }

                            // The given member address id now decides the selection. If no rebuilt
                            // address has that id, none is selected, and the address group itself
                            // is marked selected.
                            if (indexOfExistingAddressPosition2 != -1) {
                                var addressItem = newControllerItems[indexOfExistingAddressPosition2] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                // We *might* have a selected member address that needs to be unselected,
                                // but just do this anyway.
                                val newMemberAddressItems = addressItem.memberAddressitems
                                        .map {
                                            it.copy(isSelected = it.id == memberAddressId)
                                        }

                                addressItem = addressItem.copy(
                                        isSelected = true,
                                        memberAddressitems = newMemberAddressItems
                                )

                                // Replace the address item with the new specified member address selected.
                                newControllerItems[
                                        indexOfExistingAddressPosition2
                                ] = addressItem
                            }

                            val indexOfExistingAddressPosition3 = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }

                            // memberAddressItem becomes the selected entry, or null when nothing
                            // matched. Methods are then re-evaluated with the tuple's country and
                            // district, as in the added-address branch.
                            if (indexOfExistingAddressPosition3 != -1) {

                                // Get the address item that now has a new currently-selected member address.
                                var addressItem = newControllerItems[indexOfExistingAddressPosition3] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
                                val selectedMemberAddressItem = addressItem.memberAddressitems
                                        .find { it.isSelected }

                                val newDeliveryMethods = addressItem.deliveryMethods.map { deliveryMethodItem ->
                                    // A delivery method should be enabled if:
                                    //      1. It is marked as active AND
                                    //      2. The district of the selected member address is
                                    //         available for the delivery method.
                                    val notHiddenInAnySelectedCountryCity = deliveryMethodItem.availableCountryItems
                                            .any {
                                                // Same district test as the added-address branch: an
                                                // empty list allows any district.
                                                it.availableDistrictIds.isEmpty() ||
                                                        it.availableDistrictIds.contains(districtId)
                                            }
                                    val shouldEnable = notHiddenInAnySelectedCountryCity &&
                                            deliveryMethodItem.isActive

                                    // For a cart, a delivery method is visible if one of its countries matches
                                    // and the district is not hidden there.
                                    val shouldShowBecauseOfCart = when (deliveryMethodsParameters) {
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                                            deliveryMethodItem.availableCountryItems
                                                    .any { availableCountryItem ->
                                                        availableCountryItem.countryId == countryId &&
                                                                availableCountryItem.hiddenDistrictIds
                                                                        .none { it == districtId }
                                                    }
                                        }
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                                            false
                                        }
                                    }

                                    deliveryMethodItem.copy(
                                            isVisible = shouldShowBecauseOfCart,

                                            isEnabled = shouldEnable,

                                            alpha = if (shouldEnable) 1.0f else 0.5f,

                                            isErrorMessageVisible = deliveryMethodItem.isErrorMessageVisible || !notHiddenInAnySelectedCountryCity
                                    )
                                }

                                addressItem = addressItem.copy(
                                        memberAddressItem = selectedMemberAddressItem,
                                        deliveryMethods = newDeliveryMethods
                                )

                                // Replace the address item with the new delivery methods effected by the
                                // new selected member address.
                                newControllerItems[
                                        indexOfExistingAddressPosition3
                                ] = addressItem
                            }

                            // Set the selected delivery method to be the first available one if the selected
                            // one is not currently available.
                            val indexOfExistingAddressPosition4 = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }

                            // Same selection repair as in the added-address branch; in the
                            // retention flow it again picks the first method.
                            if (indexOfExistingAddressPosition4 != -1) {
                                var addressItem = newControllerItems[indexOfExistingAddressPosition4] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
                                val deliveryMethods: List<DeliveryMethodsControllerItem.DeliveryMethodItem> = addressItem.deliveryMethods

                                val selected = deliveryMethods
                                        .find { it.isSelected }

                                // If the selected one is currently invalid or none are selected...
                                if (selected == null || !selected.isVisible || !selected.isEnabled) {

                                    val firstAvailableItem = when (deliveryMethodsParameters) {
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                                            deliveryMethods
                                                    .find { it.isVisible && it.isEnabled && it.isActive }
                                        }
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                                            deliveryMethods
                                                    .firstOrNull()
                                        }
                                    }

                                    addressItem = addressItem.copy(
                                            deliveryMethods = deliveryMethods.map {
                                                it.copy(isSelected = it.id == firstAvailableItem?.id)
                                            }
                                    )
                                }

                                newControllerItems[
                                        indexOfExistingAddressPosition4
                                ] = addressItem
                            }

                            currentState().copy(
                                    controllerItems = newControllerItems
                            )
                        }
                        else -> {
                            // There is no new address and no different saved address, so the
                            // current state is republished unchanged.
                            currentState()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable: Throwable ->
                    Timber.e(throwable)
                    // On error the items are kept and only loading and the message are set.
                    currentState().copy(
                            isLoading = false,
                            errorMessage = throwable.message
                    )
                }
                .subscribe { newState -> stateLiveData.value = newState }
    }

    /**
     * The form update runs on the calling thread, and only delivery moves to the main thread. The
     * main-thread scheduler posts the result, so the LiveData write happens after this call
     * returns.
     */
    fun updateGuestFormEmail(email: String) {
        disposables += Observable.fromCallable {
            // isLoading is set to false on each update.
            updateGuestEmail(email).copy(isLoading = false)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Keep the current state and only surface the error message
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Same flow as updateGuestFormEmail, for the name field.
     */
    fun updateGuestFormName(name: String) {
        disposables += Observable.fromCallable {
            updateGuestName(name).copy(isLoading = false)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Same flow, for the phone number. A list without a guest form yields a copy with unchanged
     * items.
     */
    fun updateGuestFormPhoneNumber(phoneNumber: String) {
        disposables += Observable.fromCallable {
            updateGuestPhoneNumber(phoneNumber).copy(isLoading = false)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Computes the rename on the io thread. Only pick-up and smart-locker groups change; an
     * address-group id or an unknown id leaves the items as they are.
     */
    fun updatePickUpName(selectedDeliveryMethodGroupId: Int, name: String) {
        disposables += Observable.fromCallable {
            updateDeliveryMethodGroupName(selectedDeliveryMethodGroupId, name)
                .copy(isLoading = false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Passes this view model explicitly, and updateGroupPhoneNumber reads the state from it once.
     */
    fun updatePickUpPhoneNumber(selectedDeliveryMethodGroupId: Int, phoneNumber: String) {
        disposables += Observable.fromCallable {
            updateGroupPhoneNumber(this, selectedDeliveryMethodGroupId, phoneNumber)
                .copy(isLoading = false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * There are no schedulers and no error handler, so the smart-locker location is applied and
     * written synchronously on the calling thread.
     */
    fun updateSmartLockerLocation(selectedSmartLockerLocation: SmartLockerLocation) {
        disposables += Observable.fromCallable {
            applySmartLockerLocation(this, selectedSmartLockerLocation).copy(
                isLoading = false
            )
        }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Exposes the state as read-only LiveData so observers cannot write to it. Each value is a
     * complete screen state.
     */
    fun viewStateLiveData(): LiveData<DeliveryMethodsViewState> {
        return stateLiveData
    }
}
