/*
 * Defines the row kinds of the locations list: a stateless retry row, and a location row carrying
 * display text and selection state.
 */
package com.torrenor.gratus.ui.smartlockerlocations

sealed class SmartLockerLocationsControllerItem {
    object RetryItem : SmartLockerLocationsControllerItem()
    data class SmartLockerLocationItem(
            val id: String,
            val locationId: Int,
            val isSelected: Boolean,
            val locationDescription: String,
            val openingHour: String
    ) : SmartLockerLocationsControllerItem()
}
