/*
 * Tests whether a controller item is a GroupBuySection, so it can be passed as a plain function to
 * list searches.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.GroupBuySection

internal object IsGroupBuySectionPredicate : (CommunityPostListControllerItem) -> Boolean {
    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is GroupBuySection
    }

}
