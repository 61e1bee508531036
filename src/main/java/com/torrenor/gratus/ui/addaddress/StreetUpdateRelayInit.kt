package com.torrenor.gratus.ui.addaddress

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Returns a new String PublishRelay on each call, for street updates.
 */
internal object StreetUpdateRelayInit : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()
}
