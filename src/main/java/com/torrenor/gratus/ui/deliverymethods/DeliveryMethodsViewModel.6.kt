package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.AddressUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DeliveryMethodsViewModel(
        app: Application,
        private val userManager: UserManager,
        internal val subscriptionRepository: SubscriptionRepository
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>()

    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(selectedAddressId: Int, memberContractId: Int, memberContractDtlId: Int) {
        // Each call adds a new subscription and leaves earlier ones running, so overlapping calls
        // all write stateLiveData and the last to emit wins.
        disposables += subscriptionRepository.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(memberContractId, memberContractDtlId)
                .filterApiError()
                .map { response ->

                    return@map mutableListOf<DeliveryMethodsControllerItem>().apply {
                        // The title is always the first item. When the response has no groups, it
                        // is the only item.
                        add(DeliveryMethodsControllerItem.TitleItem(R.string.product_common_payment_delivery_form_delivery_method_title))

                        // Groups appear in the list in groupSeq order.
                        val filterRetentionDeliveryMethodGroups = response
                                .responseResult
                                ?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                ?.deliveryMethodGroups
                                ?.sortedBy { it.groupSeq }

                        filterRetentionDeliveryMethodGroups
                                ?.mapNotNull {

                                    // This is the first method of the group, and only the pickup
                                    // and smart locker branches use it. Those branches drop the
                                    // group when it is null.
                                    val deliveryMethodId = it.deliveryMethods?.firstOrNull()?.deliveryMethodId
                                    val groupId = it.groupId
                                    val groupName = it.groupName

                                    // Branches are tried in order: address, then pickup, then
                                    // smart locker. A group flagged for several kinds takes the
                                    // first match. Groups with no match or with a null groupId or
                                    // groupName become null and are dropped.
                                    if ((it.groupIsDeliveryAddress ?: false) && groupId != null && groupName != null) {

                                        val memberAddresses = it.memberAddresses.orEmpty()

                                        val memberAddressItems = memberAddresses.mapIndexedNotNull { index, item ->

                                            val memberAddressId = item.memberAddressId
                                            val countryId = item.countryId
                                            val districtId = item.districtId
                                            val contactPerson = item.contactPerson
                                            val contactNo = item.contactNo

                                            when {
                                                // Addresses missing any field that MemberAddressItem
                                                // needs are left out.
                                                memberAddressId == null
                                                        || countryId == null
                                                        || districtId == null
                                                        || contactPerson == null
                                                        || contactNo == null -> {
                                                    null
                                                }
                                                else -> {

                                                    // Only one rule applies for the whole list, chosen
                                                    // from the raw addresses, not the filtered ones. The
                                                    // rules are tried in order: a matching
                                                    // selectedAddressId, then the first entry flagged
                                                    // default, then index 0. Example: with ids [5, 9]
                                                    // where 9 is default, selectedAddressId 9 or 3 both
                                                    // select 9, and with no default, 3 selects 5. If the
                                                    // chosen entry was dropped by the null check, no
                                                    // item is selected.
                                                    val default = when {
                                                        // retention case: keep the selected address if it is in the address list
                                                        memberAddresses.any { it.memberAddressId == selectedAddressId } -> memberAddressId == selectedAddressId
                                                        // Search default address from address list and select first one if found.
                                                        memberAddresses.any { it.isDeliveryAddressDefault == true } -> index == memberAddresses.indexOfFirst { it.isDeliveryAddressDefault == true }
                                                        // Do not found default address, select first one by default
                                                        else -> index == 0
                                                    }

                                                    // The display string is built with application
                                                    // resources.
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

                                        // Null when the chosen raw entry was filtered out. find
                                        // returns only the first match if duplicate ids both equal
                                        // selectedAddressId.
                                        val defaultMemberAddressItem = memberAddressItems.find { it.isSelected }

                                        // Without a selected address, the country falls back to
                                        // Hong Kong and the district to -1.
                                        val selectedCountryId = defaultMemberAddressItem?.countryId ?: CountryId.HONG_KONG.value
                                        val selectedSelectedDistrictId = defaultMemberAddressItem?.districtId ?: -1

                                        // This side effect runs inside map on the io scheduler and
                                        // once per address group. With several address groups, the
                                        // repository keeps the values from the last group handled
                                        // in groupSeq order.
                                        subscriptionRepository.apply {

                                            // Reset data
                                            resetAddedAddress()

                                            // -1 stands for no selected address.
                                            sourceSelectedAddressId(defaultMemberAddressItem?.id ?: -1)
                                            sourceSelectedCountryId(selectedCountryId)
                                            sourceSelectedDistrictId(selectedSelectedDistrictId)

                                        }

                                        // Methods without an id or description are dropped. The
                                        // survivors are preselected later only when exactly one
                                        // remains.
                                        val deliveryMethodItems = it.deliveryMethods
                                                .orEmpty()
                                                .mapNotNull {
                                                    // These are CountryItem entries, one per available
                                                    // country that has an id.
                                                    val deliveryMethodItems = it
                                                            .availableCountries
                                                            .orEmpty()
                                                            .mapNotNull {
                                                                val countryId = it.countryId
                                                                if (countryId == null) {
                                                                    null
                                                                } else {

                                                                    // Districts without an id are dropped. An empty list
                                                                    // is kept as it is.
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

                                        // isSelected is true only when deliveryMethodItems has
                                        // exactly one entry, for example one method selected and
                                        // two methods none.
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

                                        // An empty string stands in when the member name or phone
                                        // is missing.
                                        val name = userManager.userData.memberName ?: ""
                                        val phoneNumber = userManager.userData.memberTelNo ?: ""

                                        // Districts need both id and name, or they are dropped.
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

                                        // Locations need id, district, name and description.
                                        // Opening hours are optional.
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

                                                            // The lines are joined with <br> markup. Example:
                                                            // name "Central", desc "Shop 1" and no hours give
                                                            // "Central<br>Shop 1<br>", ending in a break.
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

                                        // The pickup group starts unselected with the first
                                        // method's id. The location list starts with every
                                        // location and an empty second list.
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

                                        // Same fallbacks as in the pickup branch: empty strings
                                        // when user data is missing.
                                        val name = userManager.userData.memberName ?: ""
                                        val phoneNumber = userManager.userData.memberTelNo ?: ""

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


                                        // Areas without a parent district id are dropped along
                                        // with those missing id or name.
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

                                        // Lockers need all six of these fields. Street and opening
                                        // hours fall back to empty strings.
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
                                                            // Same <br> layout as pickup locations, with a
                                                            // trailing break when opening hours are missing.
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

                                        // The remark comes from the response root, not the group,
                                        // so every smart locker group gets the same text.
                                        val smartLockerRemark = response.responseResult?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                                ?.deliveryRemarks
                                                ?.smartLockerTakeRemark ?: ""

                                        // True only when the remark is present and non-empty,
                                        // which matches smartLockerRemark being
                                        // non-blank-by-default.
                                        val hasSmartLockerTakeRemark = !response.responseResult?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress
                                                ?.deliveryRemarks
                                                ?.smartLockerTakeRemark.isNullOrEmpty()

                                        // Starts unselected with every district, area and locker.
                                        // The second lists start empty.
                                        DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem(
                                                groupId,
                                                isSelected = false,
                                                title = groupName,
                                                memberName = name,
                                                memberTelNo = phoneNumber,
                                                smartLockerDistrictItems = smartLockerDistricts,
                                                smartLockerAreasItem = DeliveryMethodsControllerItem.SmartLockerAreasItem(smartLockerAreas, emptyList()),
                                                smartLockerLocationsItem = DeliveryMethodsControllerItem.SmartLockerLocationsItem(smartLockerLocations, emptyList(), true, R.string.sf_locker_address, "", ""),
                                                smartLockerRemark = smartLockerRemark,
                                                deliveryMethodId = deliveryMethodId,
                                                subscriptionDto = null,
                                                hasSmartLockerTakeRemark = hasSmartLockerTakeRemark
                                        )
                                    } else null

                                }
                                ?.let { addAll(it) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // currentState() is read on the main thread at emission time, so fields other
                    // than these three keep their latest values.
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
                    Timber.e(it)
                    return@onErrorReturn currentState().copy(
                            isLoading = false,
                            errorMessage = it.message
                    )
                }
                .subscribe {
                    // This runs on the main thread for results and errors because of observeOn.
                    // The loading state arrives on the caller's thread.
                    stateLiveData.value = it
                }
    }

}
