/*
 * Tests whether a controller item is a CommunityListingSection, so it can be passed as a plain
 * function to list searches.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityListingSection

internal object IsListingSectionPredicate : (CommunityPostListControllerItem) -> Boolean {
    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityListingSection
    }

}
