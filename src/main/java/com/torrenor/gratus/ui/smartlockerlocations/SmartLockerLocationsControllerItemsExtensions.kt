/*
 * Returns the first selected location row and ignores retry rows. It returns null when nothing is
 * selected or the list is empty.
 */
package com.torrenor.gratus.ui.smartlockerlocations

fun List<SmartLockerLocationsControllerItem>.getSelectedSmartLockerLocation(): SmartLockerLocationsControllerItem.SmartLockerLocationItem? =
        this.filterIsInstance<SmartLockerLocationsControllerItem.SmartLockerLocationItem>()
                .find { it.isSelected }
