/*
 * A factory that makes a new ReplayRelay of slider banner items on each call.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.ReplayRelay

object SliderBannerRelaySource : () -> ReplayRelay<CommunityControllerItem.SliderBannerItem> {
    /**
     * Keeps only the last two items and replays them to each new subscriber.
     */
    override fun invoke() = ReplayRelay.createWithSize<CommunityControllerItem.SliderBannerItem>(2)
}
