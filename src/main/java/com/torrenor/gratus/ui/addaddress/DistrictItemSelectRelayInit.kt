/*
 * Builds a new DistrictItem PublishRelay on each call; a relay never completes or errors, so
 * subscriptions end only when they are disposed.
 */
package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

internal object DistrictItemSelectRelayInit : () -> PublishRelay<AddAddressControllerItem.DistrictItem> {
    override fun invoke(): PublishRelay<AddAddressControllerItem.DistrictItem> = PublishRelay.create<AddAddressControllerItem.DistrictItem>()
}
