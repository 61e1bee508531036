/*
 * Turns a full-screen request from a community post into an emission on the controller's
 * full-screen relay, but only when the post has a banner at the given index.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.tuples.Quadruple

internal class FullScreenAction(
        private val post: DiscoveryControllerItem.CommunityPost,
        private val controller: DiscoveryController
) : (Quadruple<Int, String, Boolean, Int>) -> Unit {

    override fun invoke(quadruple: Quadruple<Int, String, Boolean, Int>) {
        emitFullScreen(quadruple)
    }

    private fun emitFullScreen(quadruple: Quadruple<Int, String, Boolean, Int>) {
        // The index only decides whether to emit; the relay receives url, isEmpty and
        // currentPosition.
        val (index, url, isEmpty, currentPosition) = quadruple
        val bannerItem = (post as DiscoveryControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(index!!)
        if (bannerItem != null) {
            controller.btnEnterFullScreenClickRelay.accept(Triple(url, isEmpty, currentPosition))
        }
    }
}
