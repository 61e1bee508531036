/*
 * Handles a banner click by position inside a member surprise section, forwarding banner-type
 * items to the controller's tracking and click relays.
 */
package com.torrenor.gratus.ui.attention

internal class BannerItemClickListener(
        private val item: AttentionControllerItem,
        private val controller: AttentionController
) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        (item as AttentionControllerItem.MemberSurpriseSection).bannersItem.bannerItems[index!!].apply {
            // Items with any other clickAction are ignored.
            if (clickAction == "banner") {
                controller.trackingSubjectClickRelay.accept(this)
                controller.bannerClickRelay.accept(this)
            }
        }
    }
}
