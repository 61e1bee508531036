/*
 * Reports a banner video play to the controller's tracking relay as the banner's play button
 * object with a new click action.
 */
package com.torrenor.gratus.ui.discovery

internal class PlayVideoAction(
        private val post: DiscoveryControllerItem.CommunityPost,
        private val controller: DiscoveryController
) : (Int?, Boolean?) -> Unit {

    override fun invoke(index: Int?, userInteracted: Boolean?) {
        emitPlayVideo(index, userInteracted)
    }

    private fun emitPlayVideo(index: Int?, userInteracted: Boolean?) {
        // The post must be a CommunityPostItem. A null index throws, and an out-of-range one emits
        // nothing.
        val bannerItem = (post as DiscoveryControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(index!!)
        if (bannerItem != null) {
            // Tracks the banner's play button with the action that started playback
            controller.trackingSubjectClickRelay.accept(
                    bannerItem.playVideoButton.copy(
                            clickAction = if (userInteracted!!) {
                                "auto_play_video"
                            } else {
                                "play_video"
                            }
                    )
            )
        }
    }
}
