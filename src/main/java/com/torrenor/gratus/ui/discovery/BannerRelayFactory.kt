/*
 * Builds a banner-item relay that replays only its two latest values to new subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.ReplayRelay

internal object BannerRelayFactory : () -> ReplayRelay<DiscoveryControllerItem.BannerItem> {
    override fun invoke(): ReplayRelay<DiscoveryControllerItem.BannerItem> =
        ReplayRelay.createWithSize(2)
}
