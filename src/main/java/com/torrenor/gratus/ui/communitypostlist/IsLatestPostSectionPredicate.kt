/*
 * Tests whether a controller item is a CommunityLatestPostSection, so it can be passed as a plain
 * function to list searches.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityLatestPostSection

internal object IsLatestPostSectionPredicate : (CommunityPostListControllerItem) -> Boolean {
    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityLatestPostSection
    }

}
