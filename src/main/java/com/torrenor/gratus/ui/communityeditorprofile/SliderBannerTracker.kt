package com.torrenor.gratus.ui.communityeditorprofile

class SliderBannerTracker(
    private val fragment: CommunityEditorProfileFragment
) : (List<CommunityEditorProfileControllerItem.SliderBannerItem>) -> Unit {
    override fun invoke(it: List<CommunityEditorProfileControllerItem.SliderBannerItem>) {
        // Sizes other than 1 or 2, including empty, are ignored. A single item is the first banner
        // shown.
        when (it.size) {
            1 -> fragment.trackViewEnter(it.first())
            // Two buffered banners: the first is leaving, the second is now shown
            2 -> {
                fragment.trackViewLeave(it.first())
                fragment.trackViewEnter(it[1])
            }
        }
    }
}
