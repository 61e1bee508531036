/*
 * Each call yields a new PublishRelay of GroupBuyButton items that emits only to its current
 * subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object GroupBuyButtonRelaySupplier: () -> PublishRelay<DiscoveryControllerItem.GroupBuyButton> {
    override fun invoke(): PublishRelay<DiscoveryControllerItem.GroupBuyButton> {
        return PublishRelay.create()
    }

}
