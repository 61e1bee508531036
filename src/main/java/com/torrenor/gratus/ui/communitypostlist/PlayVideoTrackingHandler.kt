/*
 * Maps a video play on one of a post's banners to a tracking event on trackingSubjectClickRelay,
 * marking whether playback started automatically.
 */
package com.torrenor.gratus.ui.communitypostlist

internal class PlayVideoTrackingHandler(
    private val post: CommunityPostListControllerItem.CommunityPost,
    private val controller: CommunityPostListController
) : (@ParameterName("index") Int, @ParameterName("autoPlay") Boolean) -> Unit {
    override fun invoke(index: @ParameterName(name = "index") Int, autoPlay: @ParameterName(name = "autoPlay") Boolean) {
        (post as CommunityPostListControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(index)?.let {
            // The copy replaces the first property of playVideoButton. autoPlay true gives
            // "auto_play_video" and false gives "play_video". A missing banner at index sends
            // nothing.
            controller.trackingSubjectClickRelay.accept(it.playVideoButton.copy(if (autoPlay) "auto_play_video" else "play_video"))
        }
    }
}
