/*
 * Looks up the slider banner at the given carousel position and pushes it to the controller's
 * banner relay.
 */
package com.torrenor.gratus.ui.community

class BannerSelectedListener: (Int) -> Unit {

    @JvmField val item: CommunityControllerItem
    @JvmField val controller: CommunityController

    constructor(item: CommunityControllerItem, controller: CommunityController) {
        this.item = item
        this.controller = controller
    }

    override fun invoke(position: Int) {
        // The item must be a CommunitySliderBannerSection or the cast throws; out-of-range
        // positions give null and emit nothing.
        val e2 = (item as CommunityControllerItem.CommunitySliderBannerSection).sliderBannerItems.getOrNull(position)
        if (e2 != null) {
            controller.bannerSelectedRelay.accept(e2)
        }
    }
}
