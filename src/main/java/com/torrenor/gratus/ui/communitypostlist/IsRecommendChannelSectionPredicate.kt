/*
 * Tests whether a controller item is a CommunityRecommendChannelSection, so it can be passed as a
 * plain function when searching item lists.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityRecommendChannelSection

internal object IsRecommendChannelSectionPredicate : (CommunityPostListControllerItem) -> Boolean {
    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityRecommendChannelSection
    }

}
