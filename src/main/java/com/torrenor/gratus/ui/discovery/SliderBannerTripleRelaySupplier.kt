/*
 * Each call creates a new PublishRelay of triples pairing two Ints with a SliderBannerItem,
 * delivered only to current subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object SliderBannerTripleRelaySupplier : () -> PublishRelay<Triple<Int, Int, DiscoveryControllerItem.SliderBannerItem>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, DiscoveryControllerItem.SliderBannerItem>> {
        return PublishRelay.create()
    }
}
