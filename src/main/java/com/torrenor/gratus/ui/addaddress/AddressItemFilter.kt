/*
 * A predicate that keeps only AddressItem controller items and returns false for every other item
 * kind.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem

internal object AddressItemFilter : (AddAddressControllerItem) -> Boolean {

    override fun invoke(item: AddAddressControllerItem) = item is AddressItem
}
