/*
 * Returns a new CityItem PublishRelay on each call, and subscribers see only the selections
 * emitted after they subscribe.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object CityItemSelectRelayInit : () -> PublishRelay<AddAddressControllerItem.CityItem> {
    override fun invoke(): PublishRelay<AddAddressControllerItem.CityItem> = PublishRelay.create<AddAddressControllerItem.CityItem>()
}
