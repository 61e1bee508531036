/*
 * Returns true only for GroupBuySection controller items; every other item type yields false.
 */
package com.torrenor.gratus.ui.communitypostlist

internal object GroupBuySectionPredicate : (CommunityPostListControllerItem) -> Boolean {

    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityPostListControllerItem.GroupBuySection
    }

}
