package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.GuestFormItem
import io.reactivex.disposables.CompositeDisposable

/**
 * The shown update functions build and return a new DeliveryMethodsViewState from currentState().
 * None of them writes to stateLiveData.
 */
class DeliveryMethodsViewModel(
    application: Application,
    private val localeManager: LocaleManager,
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>()

    // Selects the given smart locker area and clears the selections of the other delivery method groups.
    private fun mapToViewState(
        selectedSmartLockerAreaItem: DeliveryMethodsControllerItem.SmartLockerAreaItem
    ): DeliveryMethodsViewState =
        currentState().copy(
            controllerItems = currentState().controllerItems.toMutableList()
                .map { deliveryMethodsControllerItem ->
                    if (deliveryMethodsControllerItem is DeliveryMethodGroupItem) {
                        // This when has no else branch, so it must cover every group subtype. A
                        // new subtype will not compile until it is handled here.
                        when (deliveryMethodsControllerItem) {
                            is PickUpItem -> {
                                // A pick-up group loses its selection, every district's selection
                                // and its whole location list, so no pick-up choice outlasts the
                                // smart locker pick.
                                deliveryMethodsControllerItem.copy(
                                    isSelected = false,
                                    pickUpDistrictItems = deliveryMethodsControllerItem.pickUpDistrictItems
                                        .map { pickUpDistrictItem ->
                                            pickUpDistrictItem.copy(isSelected = false)
                                        },
                                    pickUpLocationsItem = deliveryMethodsControllerItem.pickUpLocationsItem
                                        .copy(pickUpLocationItems = emptyList())
                                )
                            }
                            is AddressItem -> {
                                // An address group is deselected along with each of its delivery
                                // methods.
                                deliveryMethodsControllerItem.copy(
                                    isSelected = false,
                                    deliveryMethods = deliveryMethodsControllerItem.deliveryMethods
                                        .map { deliveryMethod ->
                                            deliveryMethod.copy(isSelected = false)
                                        }
                                )
                            }
                            is SmartLockerItem -> {
                                // A smart locker group counts as selected only when its id is the
                                // tapped area's group id. The other smart locker groups end up
                                // deselected.
                                val isAreaSelected =
                                    deliveryMethodsControllerItem.id == selectedSmartLockerAreaItem.deliveryMethodGroupId

                                // District and area matches also check the group id, so an equal
                                // district or area id in another group is not selected as well.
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
                                            smartLockerLocationItems =
                                                if (deliveryMethodsControllerItem.id == selectedSmartLockerAreaItem.deliveryMethodGroupId) deliveryMethodsControllerItem.smartLockerLocationsItem.smartLockerLocationItems
                                                    .filter { smartLockerLocationItem ->
                                                        smartLockerLocationItem.districtId == selectedSmartLockerAreaItem.id
                                                    }
                                                    .map { smartLockerLocationItem ->
                                                        smartLockerLocationItem.copy(isSelected = false)
                                                    }
                                                else emptyList(),
                                            isExpanded = true
                                        )
                                )
                            }
                        }
                    } else {
                        // Items that are not delivery method groups, such as the guest form, pass
                        // through unchanged.
                        deliveryMethodsControllerItem
                    }
                }
        )

    /**
     * Only the first GuestFormItem is updated. If there is none, the returned state holds an equal
     * list and nothing changes. toMutableList copies the list, so the current state's list is
     * never written to.
     */
    private fun updateGuestEmail(updatedEmail: String): DeliveryMethodsViewState {
        val state = currentState()
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val guestFormItemIndex =
            mappedControllerItems.indexOfFirst { it is GuestFormItem }

        if (guestFormItemIndex != -1) {
            val mappedItem =
                mappedControllerItems[guestFormItemIndex] as GuestFormItem

            mappedControllerItems[guestFormItemIndex] = mappedItem.copy(guestEmail = updatedEmail)
        }

        return state.copy(controllerItems = mappedControllerItems)
    }

    private fun selectedDeliveryMethodGroupStatus(): Int? =
        getSelectedDeliveryMethodGroupStatus(currentState().controllerItems)

    /**
     * Same steps as updateGuestEmail, but for the name: first guest form only, and no form means
     * no change.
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

            mappedControllerItems[formIndex] = formItem.copy(guestName = name)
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
        // If no GuestFormItem exists, the returned state keeps the same items.
        val state = currentState()
        val mappedControllerItems = currentState().controllerItems.toMutableList()
        val formIndex =
            mappedControllerItems.indexOfFirst { it is GuestFormItem }

        if (formIndex != -1) {
            val formItem = mappedControllerItems[formIndex] as GuestFormItem

            mappedControllerItems[formIndex] = formItem.copy(guestPhoneNumber = phoneNumber)
        }

        return state.copy(controllerItems = mappedControllerItems)
    }

    /**
     * Only the first group whose id matches is considered. An unknown id, or an id that belongs to
     * a non-group item, returns the items unchanged.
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
}
