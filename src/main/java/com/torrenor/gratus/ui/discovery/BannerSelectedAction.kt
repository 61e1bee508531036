/*
 * Forwards a selected banner on a community post to the controller's banner relay, together with
 * the post index and the position.
 */
package com.torrenor.gratus.ui.discovery

internal class BannerSelectedAction(
        private val post: DiscoveryControllerItem.CommunityPost,
        private val controller: DiscoveryController,
        private val index: Int
) : (Int?) -> Unit {

    override fun invoke(selectedPosition: Int?) {
        // The post must be a CommunityPostItem. A null position throws, and an out-of-range one
        // finds no banner and emits nothing.
        val bannerItem = (post as DiscoveryControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(selectedPosition!!)
        if (bannerItem != null) {
            controller.bannerSelectedRelay.accept(Triple(index, selectedPosition, bannerItem))
        }
    }
}
