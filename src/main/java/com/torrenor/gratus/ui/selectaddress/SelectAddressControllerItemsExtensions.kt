/*
 * Returns the first address row flagged isSelected, or null when none is.
 */
package com.torrenor.gratus.ui.selectaddress

fun List<SelectAddressControllerItem>.getSelectedAddressItem(): SelectAddressControllerItem.AddressItem? =
        this.filterIsInstance(SelectAddressControllerItem.AddressItem::class.java).find { it.isSelected }
