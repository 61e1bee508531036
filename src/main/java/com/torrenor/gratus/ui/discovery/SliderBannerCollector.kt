/*
 * Maps each incoming slider item to a list of every slider item the relay currently holds, so the
 * argument itself is ignored.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.SliderBannerItem

internal class SliderBannerCollector(
        private val relay: ReplayRelay<SliderBannerItem>
) : (SliderBannerItem) -> @JvmSuppressWildcards List<SliderBannerItem> {
    override fun invoke(it: SliderBannerItem): List<SliderBannerItem> {
        return relay.values.filterIsInstance<SliderBannerItem>()
    }
}
