/*
 * Turns a clicked carousel position into a banner item and, when its click action matches, sends
 * it to the controller's tracking relay and then to its banner-click relay.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal class BannerClickHandler(
    private val item: NewGratusPassPlanLandingControllerItem,
    private val controller: NewGratusPassPlanLandingController
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        // The cast throws unless item is a banners section, and position must be non-null and in
        // range.
        val bannerSec = item as NewGratusPassPlanLandingControllerItem.BannersSection
        // Only banners whose click action is "banner" are forwarded
        val clickedBannerItem =
            bannerSec.bannerItems[position!!].takeIf { it.clickAction == "banner" }
        clickedBannerItem?.let {
            controller.trackingSubjectClickRelay.accept(it)
            controller.bannerClickRelay.accept(it)
        }
    }
}
