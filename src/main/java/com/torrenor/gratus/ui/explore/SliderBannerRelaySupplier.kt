/*
 * Each call creates a new relay that replays at most the two latest slider banner items to new
 * subscribers.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.ReplayRelay

internal object SliderBannerRelaySupplier : () -> ReplayRelay<ExploreControllerItem.SliderBannerItem> {
    override fun invoke(): ReplayRelay<ExploreControllerItem.SliderBannerItem> {
        return ReplayRelay.createWithSize(2)
    }
}
