/*
 * Maps a pause tap at a slider position to that banner's pause button and sends it on the
 * controller's tracking relay; unknown positions send nothing.
 */
package com.torrenor.gratus.ui.community

class PauseVideoClickListener: (Int, Boolean) -> Unit {

    @JvmField val item: CommunityControllerItem
    @JvmField val controller: CommunityController

    constructor(item: CommunityControllerItem, controller: CommunityController) {
        this.item = item
        this.controller = controller
    }

    /**
     * The Boolean is taken only to fit the (Int, Boolean) function type and is ignored; the cast
     * throws if the item is not a slider banner section.
     */
    fun emitPauseVideoClick(position: Int, @Suppress("UNUSED_PARAMETER") isKeyboardTriggered: Boolean) {
        val srcItem = (item as CommunityControllerItem.CommunitySliderBannerSection).sliderBannerItems.getOrNull(position)

        if (srcItem != null) {
            controller.trackingSubjectClickRelay.accept(srcItem.pauseVideoButton)
        }
    }

    override fun invoke(p1: Int, p2: Boolean) {
        emitPauseVideoClick(p1, p2)
    }
}
