package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Returns a new ProvinceItem PublishRelay on each call, and selections emitted before subscription
 * are not replayed.
 */
internal object ProvinceItemSelectRelayInit : () -> PublishRelay<AddAddressControllerItem.ProvinceItem> {
    override fun invoke(): PublishRelay<AddAddressControllerItem.ProvinceItem> = PublishRelay.create<AddAddressControllerItem.ProvinceItem>()
}
