/*
 * Returns a new CountryItem PublishRelay on each call, so emitters and subscribers connect only if
 * they share one returned instance.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object CountryItemSelectRelayInit : () -> PublishRelay<AddAddressControllerItem.CountryItem> {
    override fun invoke(): PublishRelay<AddAddressControllerItem.CountryItem> = PublishRelay.create<AddAddressControllerItem.CountryItem>()
}
