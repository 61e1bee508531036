/*
 * Turns a list of slider banners into impression events on the fragment: a single banner is
 * tracked as entering view, and a pair as the first leaving and the second entering.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.SliderBannerItem

internal class SliderImpressionTracker(
        private val fragment: DiscoveryFragment
) : (List<SliderBannerItem>) -> Unit {
    override fun invoke(sliderItems: List<SliderBannerItem>) {
        // Any other size, including an empty list, tracks nothing.
        when (sliderItems.size) {
            1 -> with(fragment) {
                val impressionTarget = sliderItems.first()
                trackViewEnter(impressionTarget)
            }
            2 -> with(fragment) {
                val leaveTarget = sliderItems.first()
                val enterTarget = sliderItems[1]
                trackViewLeave(leaveTarget)
                trackViewEnter(enterTarget)
            }
        }
    }
}
