package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.utils.AddressUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Holds the delivery methods screen state and rebuilds it whenever an address or member address
 * selection changes.
 */
class DeliveryMethodsViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /**
     * Every state produced by updateAddress, including the error state, is published here.
     */
    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>()

    fun updateAddress(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        // Each call adds a new subscription to disposables. The loaded member addresses feed the
        // delivery method load, and the pair is reduced into a single new view state.
        disposables += Observable.just(deliveryMethodsParameters)
                .switchMap { loadMemberAddresses(deliveryMethodsParameters) }
                .flatMap { loadDeliveryMethods(deliveryMethodsParameters, it) }
                .map { (address, memberAddressId, countryId, districtId, response) ->
                    when {
                        // A new address takes priority over a member address id. When both are
                        // present, the id is not used for selection in this branch.
                        address != null -> {
                            // Every group item (address, pick-up, smart locker) is unselected
                            // first, so that the address group set to selected below is the only
                            // selected group. Items that are not groups pass through unchanged.
                            var newControllerItems: MutableList<DeliveryMethodsControllerItem> = currentState.controllerItems.map {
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
                            // Without an address item, the result keeps every group unselected and
                            // the new address is not stored anywhere.
                            if (indexOfExistingAddressPosition != -1) {

                                // Get the address item that will contain the new address.
                                var addressItem = newControllerItems[indexOfExistingAddressPosition] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                // The id -1 marks an address that has no member address id yet. A
                                // missing district falls back to -1, which only matches a method's
                                // district rules when its availableDistrictIds list is empty.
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
                                                // An empty availableDistrictIds list means the
                                                // method allows every district. With lists [3, 5]
                                                // and [] on two country items, districtId 4 still
                                                // enables the method through the second one. Only
                                                // the district is checked here, not the country.
                                                it.availableDistrictIds.isEmpty() ||
                                                        it.availableDistrictIds.contains(districtId)
                                            }
                                    val shouldEnable = notHiddenInAnySelectedCountryCity &&
                                            deliveryMethodItem.isActive

                                    // For a cart, a delivery method is visible if one of its countries matches
                                    // and the district is not hidden there.
                                    val shouldShowBecauseOfCart = when (deliveryMethodsParameters) {
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                                            // Visibility needs both a matching countryId and a
                                            // district absent from that same country item's
                                            // hiddenDistrictIds. A method can therefore be enabled
                                            // yet hidden, for example when no country item matches
                                            // the loaded countryId.
                                            deliveryMethodItem.availableCountryItems
                                                    .any { availableCountryItem ->
                                                        availableCountryItem.countryId == countryId &&
                                                                availableCountryItem.hiddenDistrictIds
                                                                        .none { it == districtId }
                                                    }
                                        }
                                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                                            // In retention mode no delivery method is ever marked
                                            // visible.
                                            false
                                        }
                                    }

                                    deliveryMethodItem.copy(
                                            isVisible = shouldShowBecauseOfCart,

                                            isEnabled = shouldEnable,

                                            selectionItemAlphaValue = if (shouldEnable) 1.0f else 0.5f,

                                            isErrorMessageVisible = deliveryMethodItem.isErrorMessageVisible || !notHiddenInAnySelectedCountryCity
                                    )
                                }

                                // Replace the address item with the new one we've built above.
                                newControllerItems[
                                        indexOfExistingAddressPosition
                                ] = addressItem.copy(
                                        isSelected = true,
                                        selectedMemberAddress = newMemberAddressItem,
                                        memberAddressitems = newMemberAddressItems,
                                        deliveryMethods = newDeliveryMethods
                                )
                            }

                            // Set the selected delivery method to be the first available one if the selected
                            // one is not currently available.
                            val indexOfExistingAddressPosition2 = newControllerItems
                                    .indexOfFirst { it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem }

                            // The position found here is the same one as above, because only
                            // replacements at an index happened in between.
                            if (indexOfExistingAddressPosition2 != -1) {
                                var addressItem = newControllerItems[indexOfExistingAddressPosition2] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
                                val deliveryMethods: List<DeliveryMethodsControllerItem.DeliveryMethodItem> = addressItem.deliveryMethods

                                val selected = deliveryMethods
                                        .find { it.isSelected }

                                // If the selected one is currently invalid or none are selected...
                                if (selected == null || !selected.isVisible || !selected.isEnabled) {

                                    // A cart takes the first method that is visible, enabled and
                                    // active. Retention takes the first method regardless of its
                                    // flags, because retention methods are never made visible
                                    // above. For example, with [A hidden, B
                                    // visible+enabled+active], a cart ends with only B selected.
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
                                                // Exactly one method, or none if nothing qualified,
                                                // ends up selected. Every other method is explicitly
                                                // unselected.
                                                it.copy(isSelected = it.id == firstAvailableItem?.id)
                                            }
                                    )
                                }

                                newControllerItems[
                                        indexOfExistingAddressPosition2
                                ] = addressItem
                            }

                            currentState.copy(
                                    controllerItems = newControllerItems
                            )
                        }
                        // This branch runs only when no new address was given, a real id was
                        // passed (-1 means none), and that id differs from the currently selected
                        // member address. Otherwise the state is returned unchanged.
                        getSelectedMemberAddress(
                                controllerItems = currentState.controllerItems
                        )?.id != memberAddressId
                                && memberAddressId != -1 -> {
                            // Same reset as in the new-address branch. The address group is set to
                            // selected again below, leaving pick-up and smart locker unselected.
                            var newControllerItems: MutableList<DeliveryMethodsControllerItem> = currentState.controllerItems.map {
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
                            // The member addresses are rebuilt from the response before selecting
                            // by id, so the id is matched against fresh data.
                            if (indexOfExistingAddressPosition != -1) {

                                var addressItem = newControllerItems[indexOfExistingAddressPosition] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                // The two response types carry the same group structure under
                                // different properties, so each branch walks its own path but
                                // builds the member addresses in the same way.
                                when (response) {
                                    is GetDeliveryMethodsForShoppingCartResponse -> {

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
                                                            // When any address in the group is flagged as
                                                            // default, only the first flagged one is selected.
                                                            // Otherwise the entry at raw index 0 is.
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
                                                            // Addresses lacking an id, country, district,
                                                            // contact person or contact number are dropped from
                                                            // the list.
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
                                                            // Same default-or-first rule as for the shopping
                                                            // cart response.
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

                            // The address group is marked selected again after the reset at the
                            // top of this branch.
                            if (indexOfExistingAddressPosition2 != -1) {
                                var addressItem = newControllerItems[indexOfExistingAddressPosition2] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem

                                // We *might* have a selected member address that needs to be unselected,
                                // but just do this anyway.
                                val newMemberAddressItems = addressItem.memberAddressitems
                                        .map {
                                            // Matching is by id only. If the id is missing from
                                            // the list, every member address ends up unselected.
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

                            // Delivery methods are recomputed after the member address selection
                            // so that they reflect the same loaded district and country.
                            if (indexOfExistingAddressPosition3 != -1) {

                                // Get the address item that now has a new currently-selected member address.
                                var addressItem = newControllerItems[indexOfExistingAddressPosition3] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
                                // This may be null when memberAddressId matches none of the
                                // rebuilt items. It is still written into selectedMemberAddress
                                // below.
                                val selectedMemberAddressItem = addressItem.memberAddressitems
                                        .find { it.isSelected }

                                val newDeliveryMethods = addressItem.deliveryMethods.map { deliveryMethodItem ->
                                    // A delivery method should be enabled if:
                                    //      1. It is marked as active AND
                                    //      2. The district of the selected member address is
                                    //         available for the delivery method.
                                    val notHiddenInAnySelectedCountryCity = deliveryMethodItem.availableCountryItems
                                            .any {
                                                // Enablement uses the districtId carried with the
                                                // loaded data, not the district of
                                                // selectedMemberAddressItem.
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

                                            selectionItemAlphaValue = if (shouldEnable) 1.0f else 0.5f,

                                            isErrorMessageVisible = deliveryMethodItem.isErrorMessageVisible || !notHiddenInAnySelectedCountryCity
                                    )
                                }

                                addressItem = addressItem.copy(
                                        selectedMemberAddress = selectedMemberAddressItem,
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

                            // Same fallback selection as in the new-address branch, applied to the
                            // recomputed methods.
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

                            currentState.copy(
                                    controllerItems = newControllerItems
                            )
                        }
                        else -> {
                            // Nothing has changed, so the current state is re-emitted as is.
                            currentState
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable: Throwable ->
                    Timber.e(throwable)
                    currentState.copy(
                            isLoading = false,
                            errorMessage = throwable.message
                    )
                }
                .subscribe { newState -> stateLiveData.value = newState }
    }
}
