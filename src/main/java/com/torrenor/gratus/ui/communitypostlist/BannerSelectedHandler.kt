/*
 * Turns a banner-index callback from one post into a selection event on the controller's
 * bannerSelectedRelay, tagged with the post's position in the list.
 */
package com.torrenor.gratus.ui.communitypostlist

internal class BannerSelectedHandler(
    private val post: CommunityPostListControllerItem.CommunityPost,
    private val controller: CommunityPostListController,
    private val index: Int
) : (@ParameterName("bannerIndex") Int) -> Unit {
    override fun invoke(bannerIndex: @ParameterName(name = "bannerIndex") Int) {
        (post as CommunityPostListControllerItem.CommunityPost.CommunityPostItem).bannerItems.getOrNull(bannerIndex)?.let {
            // Emits the triple (post index, banner index, banner item).
            controller.bannerSelectedRelay.accept(Triple(index, bannerIndex, it))
        }
    }
}
