/*
 * Each call creates a separate PublishRelay of button actions, so relays from two calls share no
 * events.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnActionRelaySupplier: () -> PublishRelay<DiscoveryControllerItem.BtnAction> {
    override fun invoke(): PublishRelay<DiscoveryControllerItem.BtnAction> {
        return PublishRelay.create()
    }
}
