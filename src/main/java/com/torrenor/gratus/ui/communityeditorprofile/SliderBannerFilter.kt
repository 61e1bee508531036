/*
 * Ignores its argument and returns every SliderBannerItem the ReplayRelay currently holds, in
 * replay order. filterIsInstance turns the relay's untyped values array into a typed list.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.jakewharton.rxrelay2.ReplayRelay

class SliderBannerFilter(
    private val relay: ReplayRelay<CommunityEditorProfileControllerItem.SliderBannerItem>
) : (CommunityEditorProfileControllerItem.SliderBannerItem) -> List<CommunityEditorProfileControllerItem.SliderBannerItem> {
    override fun invoke(it: CommunityEditorProfileControllerItem.SliderBannerItem) =
        relay.values.filterIsInstance<CommunityEditorProfileControllerItem.SliderBannerItem>()
}
