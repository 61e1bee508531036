package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Returns a new String PublishRelay on each call, for state, province or region updates.
 */
internal object StateProvinceRegionUpdateRelayInit : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()
}
