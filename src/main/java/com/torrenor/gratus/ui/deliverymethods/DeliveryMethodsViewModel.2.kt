package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpDistrictItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpLocationItem

class DeliveryMethodsViewModel(
    application: Application,
) : AndroidViewModel(application) {

    // Marks the given delivery method group as selected and, inside an address group,
    // selects the delivery method that fits the parameters.
    private fun selectDeliveryMethodGroup(
        deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters,
        deliveryMethodGroupId: Int,
    ): DeliveryMethodsViewState {
        // This is worked out for every address group, not only the chosen one. Items that are not
        // a DeliveryMethodGroupItem pass through unchanged, and list order is kept.
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> {
                        // ForCart takes the first method that is visible, enabled and active.
                        // ForRetention takes the first method whatever its flags. Either gives
                        // null on an empty list, and ForCart also gives null when nothing
                        // qualifies.
                        val selectedDeliveryMethod = when (deliveryMethodsParameters) {
                            is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart ->
                                item.deliveryMethods.firstOrNull { it.isVisible && it.isEnabled && it.isActive }
                            is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention ->
                                item.deliveryMethods.firstOrNull()
                        }
                        val isSelected = item.id == deliveryMethodGroupId
                        item.copy(
                            isSelected = isSelected,
                            deliveryMethods = item.deliveryMethods.map {
                                // The group check keeps the chosen method from being marked in any
                                // other address group, so every other group's methods end up
                                // cleared. If selectedDeliveryMethod is null, no method is
                                // selected, but the group itself still is.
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
        // Only the item list is replaced; every other field is copied from currentState(). The new
        // state is returned, not applied here.
        return currentState().copy(controllerItems = controllerItems)
    }

    // Selects a district: clears address selections, shows the locations or areas of the
    // selected district and resets any chosen location.
    private fun selectPickUpDistrict(
        selectedPickUpDistrictItem: PickUpDistrictItem,
    ): DeliveryMethodsViewState {
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                // Choosing a district deselects every address group and all of its methods.
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> item.copy(
                        isSelected = false,
                        deliveryMethods = item.deliveryMethods.map { it.copy(isSelected = false) },
                    )
                    is DeliveryMethodGroupItem.PickUpItem -> {
                        val isSelected = item.id == selectedPickUpDistrictItem.deliveryMethodGroupId
                        val pickUpDistrictItems = item.pickUpDistrictItems.map {
                            // A district counts as selected only if both its id and its group id
                            // match. A district in another group with the same id stays
                            // unselected.
                            it.copy(
                                isSelected = it.id == selectedPickUpDistrictItem.id &&
                                    it.deliveryMethodGroupId == selectedPickUpDistrictItem.deliveryMethodGroupId,
                            )
                        }
                        val pickUpLocationsItem = item.pickUpLocationsItem
                        // Only the chosen group shows locations, narrowed to the chosen district
                        // with none selected. Every other pick-up group gets an empty list.
                        val pickUpLocationItems = if (item.id == selectedPickUpDistrictItem.deliveryMethodGroupId) {
                            item.pickUpLocationsItem.pickUpLocationItems
                                .filter { it.districtId == selectedPickUpDistrictItem.id }
                                .map { it.copy(isSelected = false) }
                        } else {
                            emptyList()
                        }
                        // Any earlier location choice is dropped: the selected flag is false and
                        // the description and opening hours are blanked.
                        item.copy(
                            isSelected = isSelected,
                            pickUpDistrictItems = pickUpDistrictItems,
                            pickUpLocationsItem = pickUpLocationsItem.copy(
                                pickUpLocationItems = pickUpLocationItems,
                                isLocationSelected = false,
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
                        // Smart-locker areas follow the same rule as pick-up locations: the chosen
                        // district's areas with none selected, or an empty list in other groups.
                        val smartLockerAreaItems = if (item.id == selectedPickUpDistrictItem.deliveryMethodGroupId) {
                            item.smartLockerAreasItem.smartLockerAreaItems
                                .filter { it.districtId == selectedPickUpDistrictItem.id }
                                .map { it.copy(isSelected = false) }
                        } else {
                            emptyList()
                        }
                        // Locker locations are emptied and the placeholder is shown in every
                        // smart-locker group, whichever district was picked.
                        item.copy(
                            isSelected = isSelected,
                            smartLockerDistrictItems = smartLockerDistrictItems,
                            smartLockerAreasItem = smartLockerAreasItem.copy(
                                smartLockerAreaItems = smartLockerAreaItems,
                            ),
                            smartLockerLocationsItem = item.smartLockerLocationsItem.copy(
                                smartLockerLocationItems = emptyList(),
                                showsPlaceholder = true,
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
        val controllerItems = currentState().controllerItems.toMutableList().map { item ->
            if (item is DeliveryMethodGroupItem) {
                // Choosing a pick-up location deselects every address group and clears every
                // smart-locker group's districts, areas and locations.
                when (item) {
                    is DeliveryMethodGroupItem.AddressItem -> item.copy(
                        isSelected = false,
                        deliveryMethods = item.deliveryMethods.map { it.copy(isSelected = false) },
                    )
                    is DeliveryMethodGroupItem.PickUpItem -> {
                        val isSelected = item.id == selectedPickUpLocationItem.deliveryMethodGroupId
                        // The district is found through the location's districtId, so it stays
                        // selected alongside the location.
                        val pickUpDistrictItems = item.pickUpDistrictItems.map {
                            it.copy(
                                isSelected = it.id == selectedPickUpLocationItem.districtId &&
                                    it.deliveryMethodGroupId == selectedPickUpLocationItem.deliveryMethodGroupId,
                            )
                        }
                        val pickUpLocationsItem = item.pickUpLocationsItem
                        // Locations are narrowed to the location's district, and only the one
                        // whose id matches is marked selected.
                        val pickUpLocationItems = if (item.id == selectedPickUpLocationItem.deliveryMethodGroupId) {
                            item.pickUpLocationsItem.pickUpLocationItems
                                .filter { it.districtId == selectedPickUpLocationItem.districtId }
                                .map { it.copy(isSelected = it.id == selectedPickUpLocationItem.id) }
                        } else {
                            emptyList()
                        }
                        // The description and opening hours are copied from the chosen location
                        // into the group's locations item.
                        item.copy(
                            isSelected = isSelected,
                            pickUpDistrictItems = pickUpDistrictItems,
                            pickUpLocationsItem = pickUpLocationsItem.copy(
                                pickUpLocationItems = pickUpLocationItems,
                                isLocationSelected = true,
                                locationDescription = selectedPickUpLocationItem.locationDescription,
                                openingHour = selectedPickUpLocationItem.openingHour,
                            ),
                        )
                    }
                    is DeliveryMethodGroupItem.SmartLockerItem -> item.copy(
                        isSelected = false,
                        smartLockerDistrictItems = item.smartLockerDistrictItems.map { it.copy(isSelected = false) },
                        smartLockerAreasItem = item.smartLockerAreasItem.copy(
                            smartLockerAreaItems = emptyList(),
                        ),
                        smartLockerLocationsItem = item.smartLockerLocationsItem.copy(
                            smartLockerLocationItems = emptyList(),
                        ),
                    )
                }
            } else {
                item
            }
        }
        return currentState().copy(controllerItems = controllerItems)
    }
}
