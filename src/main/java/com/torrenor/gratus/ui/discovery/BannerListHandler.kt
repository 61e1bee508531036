/*
 * Looks up, for one community post, the banner at the index given by the triple's first value.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.epoxy.banner.Banner

internal class BannerListHandler(
        val post: DiscoveryControllerItem.CommunityPost
) : (Triple<Int, Int, Boolean>) -> Unit{

    override fun invoke(triple: Triple<Int, Int, Boolean>) {
        // Throws unless post is a CommunityPostItem; an out-of-range index gives null rather than
        // an exception.
        val it: Banner? = (post as DiscoveryControllerItem.CommunityPost.CommunityPostItem).banners.getOrNull(triple.first)
    }
}
