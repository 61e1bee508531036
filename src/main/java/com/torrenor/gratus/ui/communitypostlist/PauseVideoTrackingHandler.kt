/*
 * Maps a video pause on one of a post's banners to a tracking event on the controller's
 * trackingSubjectClickRelay, marking whether the pause was automatic.
 */
package com.torrenor.gratus.ui.communitypostlist

internal class PauseVideoTrackingHandler(
    private val post: CommunityPostListControllerItem.CommunityPost,
    private val controller: CommunityPostListController
) : (@ParameterName("index") Int, @ParameterName("autoPause") Boolean) -> Unit {
    override fun invoke(index: @ParameterName(name = "index") Int, autoPause: @ParameterName(name = "autoPause") Boolean) {
        (post as CommunityPostListControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(index)?.let {
            // The copy replaces the first property of the banner's pauseVideoButton. autoPause
            // true gives "auto_pause_video" and false gives "pause_video". An index with no banner
            // sends nothing.
            controller.trackingSubjectClickRelay.accept(it.pauseVideoButton.copy(if (autoPause) "auto_pause_video" else "pause_video"))
        }
    }
}
