/*
 * Handles a full-screen request from a slider banner: if the position names an existing banner, it
 * forwards the video id, live flag and start value to the controller's relay.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.tuples.Quadruple

class FullScreenClickListener: (Quadruple<Int, String, Boolean, Int>) -> Unit {

    @JvmField val item: CommunityControllerItem
    @JvmField val controller: CommunityController

    constructor(item: CommunityControllerItem, controller: CommunityController) {
        this.item = item
        this.controller = controller
    }

    fun emitFullScreenClick(data: Quadruple<Int, String, Boolean, Int>) {
        val (position, videoId, isLive, startFrom) = data
        // The banner is fetched only as an existence check, and the position is not passed on; a
        // position outside the list emits nothing.
        val srcItem = (item as CommunityControllerItem.CommunitySliderBannerSection).sliderBannerItems.getOrNull(position)

        if (srcItem != null) {
            controller.btnEnterFullScreenClickRelay.accept(Triple(videoId, isLive, startFrom))
        }
    }

    override fun invoke(p1: Quadruple<Int, String, Boolean, Int>) {
        emitFullScreenClick(p1)
    }
}
