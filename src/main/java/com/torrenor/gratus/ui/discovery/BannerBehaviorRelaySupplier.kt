/*
 * Each call builds a new, empty BehaviorRelay that replays its latest banner item to every new
 * subscriber.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.BehaviorRelay

internal object BannerBehaviorRelaySupplier: () -> BehaviorRelay<DiscoveryControllerItem.BannerItem> {
    override fun invoke(): BehaviorRelay<DiscoveryControllerItem.BannerItem> {
        return BehaviorRelay.create()
    }
}
