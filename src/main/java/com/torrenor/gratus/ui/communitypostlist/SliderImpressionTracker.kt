/*
 * Turns a list of slider banners into view-enter and view-leave tracking calls.
 */
package com.torrenor.gratus.ui.communitypostlist

internal class SliderImpressionTracker(val fragment: CommunityPostListFragment) : (List<CommunityPostListControllerItem.SliderBannerItem>) -> Unit {
    override operator fun invoke(list: List<CommunityPostListControllerItem.SliderBannerItem>) {
        // A single item counts as entered; with two items, the first is left before the second
        // enters. Any other size tracks nothing.
        when (list.size) {
            1 -> fragment.trackViewEnter(list.first())
            2 -> {
                fragment.trackViewLeave(list.first())
                fragment.trackViewEnter(list[1])
            }
        }
    }
}
