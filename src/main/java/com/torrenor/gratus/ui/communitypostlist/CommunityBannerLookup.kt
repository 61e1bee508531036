/*
 * Wraps one community post as a callback on an (Int, Int, Boolean) triple, using only the triple's
 * first value, as an index into the post's banners.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityPost
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityPost.CommunityPostItem

class CommunityBannerLookup(private val post: CommunityPost) : (Triple<Int, Int, Boolean>) -> Unit {

    override fun invoke(position: Triple<Int, Int, Boolean>) {

        // The cast throws if the post is not a CommunityPostItem.
        val banners: List<Banner> = (post as CommunityPostItem).banners
        banners.getOrNull(position.first)
    }
}
