/*
 * Tests whether a controller item is a CommunityFilterSortingSection, so it can be passed as a
 * plain function when searching item lists.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFilterSortingSection

internal object IsFilterSortingSectionPredicate : (CommunityPostListControllerItem) -> Boolean {
    override fun invoke(item: CommunityPostListControllerItem): Boolean {
        return item is CommunityFilterSortingSection
    }

}
