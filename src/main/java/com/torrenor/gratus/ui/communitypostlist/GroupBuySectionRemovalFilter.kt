/*
 * Matches only GroupBuySection controller items; GroupBuyRefreshMapper removes them when the
 * returned section lacks required fields.
 */
package com.torrenor.gratus.ui.communitypostlist

internal object GroupBuySectionRemovalFilter : (CommunityPostListControllerItem) -> Boolean {

    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityPostListControllerItem.GroupBuySection
    }

}
