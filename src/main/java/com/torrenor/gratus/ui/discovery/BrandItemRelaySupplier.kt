/*
 * Each call returns a new PublishRelay for brand items; only subscribers present at emission
 * receive a value.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object BrandItemRelaySupplier: () -> PublishRelay<DiscoveryControllerItem.BrandItem> {
    override fun invoke(): PublishRelay<DiscoveryControllerItem.BrandItem> {
        return PublishRelay.create()
    }
}
