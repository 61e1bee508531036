/*
 * Forwards a full-screen click from a post's banner to btnEnterFullScreenClickRelay, but only if
 * the clicked banner exists in the post.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.model.tuples.Quadruple

internal class FullScreenClickHandler(
    private val post: CommunityPostListControllerItem.CommunityPost,
    private val controller: CommunityPostListController
) : (Quadruple<Int, String, Boolean, Int>) -> Unit {
    override fun invoke(quadruple: Quadruple<Int, String, Boolean, Int>) {
        // Only innerIndex is used as a check; the other three values pass through unchanged.
        val (innerIndex, presentImageUrl, muteState, pos) = quadruple
        // only forwards the click when the banner at innerIndex exists
        (post as CommunityPostListControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(innerIndex)?.let {
            // Neither innerIndex nor the banner item is sent on, only the image URL, mute state
            // and pos.
            controller.btnEnterFullScreenClickRelay.accept(Triple(presentImageUrl, muteState, pos))
        }
    }
}
