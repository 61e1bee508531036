/*
 * Matches only GroupBuySection controller items; GroupBuyRefreshMapper removes them when no group
 * buy section returns.
 */
package com.torrenor.gratus.ui.communitypostlist

internal object GroupBuySectionFallbackFilter : (CommunityPostListControllerItem) -> Boolean {

    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityPostListControllerItem.GroupBuySection
    }

}
