package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.config.Language
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.utils.AddressUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Builds the delivery-method screen state from the current purchase parameters and the delivery
 * methods returned for the shopping cart. Each result is pushed into stateLiveData as a copy of
 * the current state.
 */
class DeliveryMethodsViewModel(
    application: Application,
    private val purchaseRepository: PurchaseRepository,
    private val userManager: UserManager,
    private val currencyManager: CurrencyManager,
    private val localeManager: LocaleManager,
    private val disposables: CompositeDisposable,
    private val stateLiveData: MutableLiveData<DeliveryMethodsViewState>
) : AndroidViewModel(application) {

    fun getDeliveryMethods() {
        // zip pairs the nth purchase parameters with the nth delivery-method response. Nothing is
        // built until both sources have emitted. filterApiError is applied only to the
        // delivery-method source.
        disposables += Observables.zip(
            purchaseRepository.currentPurchaseParameters,
            purchaseRepository.deliveryMethodsForShoppingCart.filterApiError()
        )
            .map { (purchaseParameters, deliveryMethodsForShoppingCartResponse) ->
                val deliveryMethodsControllerItems = mutableListOf<DeliveryMethodsControllerItem>()

                // The header is optional. When present, it is the first item both here and in the
                // loading state.
                deliveryHeaderItem()?.also { deliveryMethodsControllerItems += it }
                deliveryMethodsControllerItems += DeliveryMethodsControllerItem.TitleItem(R.string.payment_delivery_method)
                deliveryMethodsControllerItems += DeliveryMethodsControllerItem.SubtitleItem(R.string.payment_delivery_method_depend_location)
                // The stock-take remark is added only when the response carries a non-empty value.
                deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.deliveryStockTakeRemark?.let {
                    if (it.isNotEmpty()) {
                        deliveryMethodsControllerItems += DeliveryMethodsControllerItem.RemarkItem(it)
                    }
                }

                // Groups are ordered by groupId. sortedBy puts null ids first, and the branches
                // below drop those groups anyway.
                deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryMethodGroups?.sortedBy { it.groupId }
                    ?.also { deliveryMethodGroups ->
                        deliveryMethodsControllerItems += deliveryMethodGroups.mapNotNull { deliveryMethodGroup ->
                            val defaultDeliveryMethodId =
                                deliveryMethodGroup.deliveryMethods?.firstOrNull()?.deliveryMethodId

                            // Precedence is address, then pickup, then smart locker. A group
                            // flagged as more than one kind becomes the first kind that matches. A
                            // group matching none, or lacking groupId or groupName, is dropped by
                            // mapNotNull.
                            if (deliveryMethodGroup.groupIsDeliveryAddress == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                            ) {
                                // A group without a memberAddresses list gets no address items,
                                // which leads to the fallback country and district below.
                                val addressItems = deliveryMethodGroup.memberAddresses?.let { memberAddresses ->
                                    val defaultMemberAddressIndex =
                                        memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true }

                                    // index counts positions in the unfiltered memberAddresses
                                    // list. So if the default entry, or entry 0 when there is no
                                    // default, is skipped for a missing field, no address ends up
                                    // selected. For example, if the list is [incomplete, complete]
                                    // with no default, neither item is selected.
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
                                // CountryId.HONG_KONG and the district to -1. District -1 only
                                // passes the checks below for countries whose availableDistrictIds
                                // is empty.
                                val selectedCountryId =
                                    addressItems.firstOrNull { it.isSelected }?.countryId ?: CountryId.HONG_KONG.value
                                val selectedDistrictId = addressItems.firstOrNull { it.isSelected }?.districtId ?: -1

                                // The added address is reset before the selection is seeded, so
                                // the repository reflects this response's default address. The
                                // address id is -1 when nothing is selected. These writes run
                                // inside map, so they happen on the io scheduler each time a
                                // zipped pair arrives.
                                purchaseRepository.resetAddedAddress()
                                purchaseRepository.sourceSelectedAddressId(addressItems.firstOrNull { it.isSelected }?.id ?: -1)
                                purchaseRepository.sourceSelectedCountryId(selectedCountryId)
                                purchaseRepository.sourceSelectedDistrictId(selectedDistrictId)

                                // The positional arguments are groupId, a false selection flag,
                                // groupName, the location remark with its visibility, the selected
                                // address (or null), and true. A remark is visible only when it is
                                // non-null and non-empty.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem(
                                    deliveryMethodGroup.groupId,
                                    false,
                                    deliveryMethodGroup.groupName,
                                    deliveryMethodGroup.normalDeliveryLocationRemark ?: "",
                                    !deliveryMethodGroup.normalDeliveryLocationRemark.isNullOrEmpty(),
                                    addressItems.firstOrNull { it.isSelected },
                                    true,
                                    expectedDeliveryRemark = deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.expectedDeliveryTimeRemark
                                        ?: "",
                                    isExpectedDeliveryRemarkVisible = !deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.expectedDeliveryTimeRemark.isNullOrEmpty(),
                                    memberAddressItems = addressItems,
                                    deliveryMethodItems = deliveryMethodGroup.deliveryMethods?.mapNotNull deliveryMethod@{ deliveryMethod ->
                                        val countryItems = deliveryMethod.availableCountries?.mapNotNull countryItem@{ countryItem ->
                                            countryItem.countryId
                                                ?: return@countryItem null

                                            // Countries without an id are dropped. Null available
                                            // or hidden district lists become empty lists, and an
                                            // empty available list means no district restriction.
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

                                        // countryItems is built before this check, but a method
                                        // without an id or description is dropped entirely.
                                        if (deliveryMethod.deliveryMethodId == null
                                            || deliveryMethod.deliveryMethodDesc == null
                                        ) {
                                            return@deliveryMethod null
                                        }

                                        // A method is enabled only when it is active and at least
                                        // one of its countries either has no district restriction
                                        // (empty availableDistrictIds) or lists the selected
                                        // district. Disabled methods are drawn at half opacity.
                                        val deliveryMethodItemIsEnabled =
                                            deliveryMethod.isActive == true
                                                    && countryItems.any { it.availableDistrictIds.isEmpty() || it.availableDistrictIds.contains(selectedDistrictId) }

                                        // Visibility is a separate check from enablement. The
                                        // method must offer the selected country, and the selected
                                        // district must not be hidden for that country. So a
                                        // visible method can still be disabled, and an enabled
                                        // method can be invisible.
                                        DeliveryMethodsControllerItem.DeliveryMethodItem(
                                            id = deliveryMethod.deliveryMethodId,
                                            groupId = deliveryMethodGroup.groupId,
                                            formTypeId = deliveryMethod.formTypeId,
                                            countryItems = countryItems,
                                            isSelected = false,
                                            isVisible = countryItems.any { it.countryId == selectedCountryId && !it.hiddenDistrictIds.contains(selectedDistrictId) },
                                            isActive = deliveryMethod.isActive == true,
                                            isEnabled = deliveryMethodItemIsEnabled,
                                            opacity = if (deliveryMethodItemIsEnabled) 1.0f else 0.5f,
                                            deliveryMethodDesc = (deliveryMethod.deliveryMethodDesc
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
                                            sameDayDeliveryRemark = deliveryMethod.sameDayDeliveryRemark ?: "",
                                            isSameDayDeliveryRemarkVisible = !deliveryMethod.sameDayDeliveryRemark.isNullOrEmpty(),
                                            gratusPassMembershipRemark = deliveryMethod.gratusPassMembershipRemark
                                                ?: "",
                                            isGratusPassMembershipRemarkVisible = !deliveryMethod.gratusPassMembershipRemark.isNullOrEmpty(),
                                            sameDayDeliveryErrorMessage = if (!deliveryMethod.sameDayDeliveryErrorMessage.isNullOrEmpty()) {
                                                // The specific same-day message takes priority. The
                                                // far-away message is used only when the specific
                                                // one is null or empty.
                                                deliveryMethod.sameDayDeliveryErrorMessage ?: ""
                                            } else {
                                                deliveryMethod.sameDayDeliveryFarAwayErrorMessage
                                                    ?: ""
                                            },
                                            isSameDayDeliveryErrorMessageVisible = !deliveryMethod.sameDayDeliveryErrorMessage.isNullOrEmpty() || !countryItems.any {
                                                // The error shows when a specific message exists, or
                                                // when no country covers the selected district. In
                                                // the second case, the text shown may be the
                                                // far-away message or empty.
                                                it.availableDistrictIds.isEmpty() || it.availableDistrictIds.contains(
                                                    selectedDistrictId
                                                )
                                            },
                                            deliveryDateItems = deliveryMethod.expectedDeliveryDates?.mapIndexedNotNull { index, expectedDeliveryDate ->
                                                expectedDeliveryDate.expectedDeliveryDate
                                                    ?: return@mapIndexedNotNull null
                                                // groupId is the index in the raw
                                                // expectedDeliveryDates list, so entries dropped for
                                                // a null date leave gaps in the numbering.
                                                DeliveryMethodsControllerItem.DeliveryDateItem(
                                                    groupId = index,
                                                    deliveryMethodId = deliveryMethod.deliveryMethodId,
                                                    deliveryMethodGroupId = deliveryMethodGroup.groupId,
                                                    isSelected = false,
                                                    rawDate = expectedDeliveryDate.expectedDeliveryDate,
                                                    // Delivery method 33 shows the weekday and a time slot ending at the given time
                                                    desc = if (deliveryMethod.deliveryMethodId == 33) {
                                                        // English inserts a space between the "every" string
                                                        // and the weekday. The slot is chosen from the time
                                                        // of day. For example, a date at 19:00 gives the
                                                        // weekday followed by "16:00-19:00". Any time other
                                                        // than 16:00, 19:00 or 22:00 leaves the slot empty.
                                                        expectedDeliveryDate.expectedDeliveryDate.toDate()
                                                            .let {
                                                                (getApplication<Application>().resources.getString(
                                                                    R.string.common_every
                                                                ) + (if (localeManager.language == Language.ENGLISH) " " else "")
                                                                        + "${it.format("EEEE")}: ") + when (it.format("HH:mm")) {
                                                                    "16:00" -> "12:00-16:00"
                                                                    "19:00" -> "16:00-19:00"
                                                                    "22:00" -> "19:00-22:00"
                                                                    else -> ""
                                                                }
                                                            }
                                                    } else {
                                                        // All other methods show the raw date string
                                                        // unchanged.
                                                        expectedDeliveryDate.expectedDeliveryDate
                                                    }
                                                )
                                            } ?: emptyList(),
                                            expressDeliveryDate = deliveryMethod.expectedDeliveryDateExpress
                                        )
                                    }?.let { deliveryMethodItems -> deliveryMethodItems.map { it.copy(isSelected = deliveryMethodItems.size == 1) } }
                                        ?: emptyList()
                                )
                            } else if (deliveryMethodGroup.groupIsPickup == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                                && defaultDeliveryMethodId != null
                            ) {
                                // A pickup group is kept only when its first delivery method has
                                // an id. That id becomes defaultDeliveryMethodId, and that
                                // method's formTypeId is used. Contact details are left blank for
                                // SUBSCRIPTION carts and prefilled from the user otherwise.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem(
                                    id = deliveryMethodGroup.groupId,
                                    isSelected = false,
                                    groupName = deliveryMethodGroup.groupName,
                                    contactPerson = if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION) userManager.userData.memberName
                                        ?: "" else "",
                                    contactNo = if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION) userManager.userData.memberTelNo
                                        ?: "" else "",
                                    districtItems = deliveryMethodGroup.pickUpDistricts?.mapNotNull { pickUpDistrict ->
                                        if (pickUpDistrict.districtId != null && pickUpDistrict.districtName != null) {
                                            // Districts without an id or name are skipped rather
                                            // than shown with blanks.
                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                id = pickUpDistrict.districtId,
                                                groupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                name = pickUpDistrict.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    } ?: emptyList(),
                                    locationsItem = deliveryMethodGroup.pickUpLocations?.mapNotNull { pickUpLocation ->
                                        if (pickUpLocation.locationId != null && pickUpLocation.districtId != null && pickUpLocation.locationName != null && pickUpLocation.locationDesc != null) {
                                            // realDesc joins name, description and opening hours
                                            // with HTML line breaks for display. The plain fields
                                            // are kept separately.
                                            DeliveryMethodsControllerItem.PickUpLocationItem(
                                                id = pickUpLocation.locationId,
                                                groupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                districtId = pickUpLocation.districtId,
                                                name = pickUpLocation.locationName,
                                                desc = pickUpLocation.locationDesc,
                                                realDesc = "${pickUpLocation.locationName}<br>" +
                                                        "${pickUpLocation.locationDesc}<br>" +
                                                        "${pickUpLocation.openingHour}",
                                                openingHour = pickUpLocation.openingHour ?: ""
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        // The locations item is never null. A missing location
                                        // list yields an empty PickUpLocationsItem with
                                        // isSmartLocker false and blank contact remarks.
                                        DeliveryMethodsControllerItem.PickUpLocationsItem(
                                            items = it,
                                            pickUpLockerLocationItems = emptyList(),
                                            isSmartLocker = false,
                                            contactPersonRemark = "",
                                            contactNoRemark = ""
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.PickUpLocationsItem(
                                            items = emptyList(),
                                            pickUpLockerLocationItems = emptyList(),
                                            isSmartLocker = false,
                                            contactPersonRemark = "",
                                            contactNoRemark = ""
                                        ),
                                    defaultDeliveryMethodId = defaultDeliveryMethodId,
                                    formTypeId = deliveryMethodGroup.deliveryMethods?.firstOrNull()?.formTypeId
                                )
                            } else if (deliveryMethodGroup.groupIsSmartLocker == true
                                && deliveryMethodGroup.groupId != null
                                && deliveryMethodGroup.groupName != null
                                && defaultDeliveryMethodId != null
                            ) {
                                // Unlike pickup, smart-locker contact details are always prefilled
                                // from the user data, whatever the cart type.
                                DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem(
                                    id = deliveryMethodGroup.groupId,
                                    isSelected = false,
                                    groupName = deliveryMethodGroup.groupName,
                                    contactPerson = userManager.userData.memberName ?: "",
                                    contactNo = userManager.userData.memberTelNo ?: "",
                                    districtItems = deliveryMethodGroup.smartLockerDistricts?.mapNotNull { smartLockerDistrictItem ->
                                        if (smartLockerDistrictItem.districtId != null && smartLockerDistrictItem.districtName != null) {
                                            DeliveryMethodsControllerItem.PickUpDistrictItem(
                                                id = smartLockerDistrictItem.districtId,
                                                groupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                name = smartLockerDistrictItem.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    } ?: emptyList(),
                                    areasItem = deliveryMethodGroup.smartLockerAreas?.mapNotNull { smartLockerAreaItem ->
                                        if (smartLockerAreaItem.districtId != null && smartLockerAreaItem.districtIdParent != null && smartLockerAreaItem.districtName != null) {
                                            // Areas need a parent district id, because districtId
                                            // here holds districtIdParent and links each area to
                                            // its district. id holds the area's own districtId.
                                            DeliveryMethodsControllerItem.SmartLockerAreaItem(
                                                id = smartLockerAreaItem.districtId,
                                                groupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                districtId = smartLockerAreaItem.districtIdParent,
                                                name = smartLockerAreaItem.districtName
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        // A missing area list still yields an empty
                                        // SmartLockerAreasItem, so the view always receives one.
                                        DeliveryMethodsControllerItem.SmartLockerAreasItem(
                                            items = it,
                                            pickUpLockerLocationItems = emptyList()
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.SmartLockerAreasItem(
                                            items = emptyList(),
                                            pickUpLockerLocationItems = emptyList()
                                        ),
                                    smartLockerLocationsItem = deliveryMethodGroup.smartLockerLocations?.mapNotNull { smartLockerLocationItem ->
                                        if (smartLockerLocationItem.locationId != null && smartLockerLocationItem.locationCode != null && smartLockerLocationItem.locationName != null && smartLockerLocationItem.locationDesc != null && smartLockerLocationItem.cityId != null && smartLockerLocationItem.districtId != null) {
                                            // A locker location is kept only when all six of
                                            // locationId, locationCode, locationName,
                                            // locationDesc, cityId and districtId are present. A
                                            // missing street becomes an empty string.
                                            DeliveryMethodsControllerItem.SmartLockerLocationItem(
                                                id = smartLockerLocationItem.locationId,
                                                groupId = deliveryMethodGroup.groupId,
                                                isSelected = false,
                                                locationCode = smartLockerLocationItem.locationCode,
                                                name = smartLockerLocationItem.locationName,
                                                desc = smartLockerLocationItem.locationDesc,
                                                cityId = smartLockerLocationItem.cityId,
                                                districtId = smartLockerLocationItem.districtId,
                                                street = smartLockerLocationItem.street ?: "",
                                                realDesc = "${smartLockerLocationItem.locationName}<br>" +
                                                        "${smartLockerLocationItem.locationDesc}<br>" +
                                                        "${smartLockerLocationItem.openingHour}",
                                                openingHour = smartLockerLocationItem.openingHour ?: ""
                                            )
                                        } else {
                                            null
                                        }
                                    }?.let {
                                        // The contact-person remark is a string resource here,
                                        // whereas the pickup variant passes an empty string.
                                        DeliveryMethodsControllerItem.SmartLockerLocationsItem(
                                            items = it,
                                            pickUpLockerLocationItems = emptyList(),
                                            isSmartLocker = true,
                                            contactPersonRemark = R.string.sf_locker_address,
                                            contactNoRemark = "",
                                            remark = ""
                                        )
                                    }
                                        ?: DeliveryMethodsControllerItem.SmartLockerLocationsItem(
                                            items = emptyList(),
                                            pickUpLockerLocationItems = emptyList(),
                                            isSmartLocker = true,
                                            contactPersonRemark = R.string.sf_locker_address,
                                            contactNoRemark = "",
                                            remark = ""
                                        ),
                                    smartLockerTakeRemark = deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.smartLockerTakeRemark
                                        ?: "",
                                    isSmartLockerTakeRemarkVisible = !deliveryMethodsForShoppingCartResponse.responseResult?.deliveryMethodsForShoppingCart?.deliveryRemarks?.smartLockerTakeRemark.isNullOrEmpty(),
                                    defaultDeliveryMethodId = defaultDeliveryMethodId,
                                    formTypeId = deliveryMethodGroup.deliveryMethods?.firstOrNull()?.formTypeId
                                )
                            } else {
                                null
                            }
                        }
                    }

                // currentState() is read again at this point, so fields not listed here carry over
                // from whatever state is current when the mapping runs.
                currentState().copy(
                    isLoading = false,
                    controllerItems = deliveryMethodsControllerItems,
                    btnAction = DeliveryMethodsViewState.BtnAction.ProceedCart(
                        cost = currencyManager.format(purchaseParameters.orderAmtTotal),
                        buttonResId = when (purchaseParameters.shoppingCartTypeId) {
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
                            // Group-buy carts get an authorize-payment label instead of the
                            // continue-checkout label.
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
                    controllerItems = listOfNotNull(deliveryHeaderItem())
                )
            )
            .onErrorReturn {
                // After this, the stream ends. A later refresh needs another call to
                // getDeliveryMethods.
                Timber.e(it)

                // Any failure in either source or in the mapping becomes a non-loading state
                // carrying the throwable's message. The previous controller items are kept,
                // because only isLoading and errorMessage change.
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe { stateLiveData.value = it }
    }

}
