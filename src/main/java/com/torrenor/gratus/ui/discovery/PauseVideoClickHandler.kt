/*
 * Turns a pause on one of a post's banner items into a tracking event on the controller's click
 * relay, marking whether the pause was automatic.
 */
package com.torrenor.gratus.ui.discovery

internal class PauseVideoClickHandler(
        private val post: DiscoveryControllerItem.CommunityPost,
        private val controller: DiscoveryController
) : (Int?, Boolean?) -> Unit {

    override fun invoke(index: Int?, isAutoPause: Boolean?) {
        trackPauseVideo(index, isAutoPause)
    }

    fun trackPauseVideo(index: Int?, isAutoPause: Boolean?) {
        // A null index throws, and the cast throws unless post is a CommunityPostItem; an index
        // past the end, such as 3 with three banner items, returns without tracking anything.
        val bannerItem = (post as DiscoveryControllerItem.CommunityPost.CommunityPostItem)
                .bannerItems.getOrNull(index!!) ?: return
        controller
                .trackingSubjectClickRelay
                .accept(
                        bannerItem.pauseVideoButton.copy(
                                if (isAutoPause!!) "auto_pause_video"
                                else "pause_video")
                )
    }
}
