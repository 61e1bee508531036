/*
 * Builds a fresh PublishRelay of community post items per call; relays never deliver completion or
 * errors, only values.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object CommunityPostRelaySupplier: () -> PublishRelay<DiscoveryControllerItem.CommunityPostItem> {
    override fun invoke(): PublishRelay<DiscoveryControllerItem.CommunityPostItem> {
        return PublishRelay.create()
    }
}
