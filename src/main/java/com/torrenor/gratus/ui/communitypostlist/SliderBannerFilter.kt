/*
 * Maps any slider banner to the slider items the relay currently holds.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.ReplayRelay

internal class SliderBannerFilter(val relay: ReplayRelay<CommunityPostListControllerItem.SliderBannerItem>) :
        (CommunityPostListControllerItem.SliderBannerItem) -> List<CommunityPostListControllerItem.SliderBannerItem> {
    /**
     * The incoming item is ignored; the result is built only from the relay's buffered values, in
     * the order the relay returns them.
     */
    override operator fun invoke(it: CommunityPostListControllerItem.SliderBannerItem): List<CommunityPostListControllerItem.SliderBannerItem> =
            relay.values.filterIsInstance<CommunityPostListControllerItem.SliderBannerItem>()
}
