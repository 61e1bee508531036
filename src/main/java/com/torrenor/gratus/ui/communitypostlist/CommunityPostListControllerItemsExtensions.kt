/*
 * Helpers that read the community post list state. They find the first listing or filter-sorting
 * section in an item list, check whether the post tab is selected, and turn community tag items
 * into filter tag items. The lookups give null when nothing matches, and a missing post tab counts
 * as not selected.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFilterSortingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityTagItem

/**
 * find returns the earliest match, so later duplicate sections are ignored. The cast cannot fail,
 * because find yields only an item of that type or null.
 */
fun List<CommunityPostListControllerItem>.getCommunityListingSection(): CommunityListingSection? =
        find { it is CommunityListingSection } as CommunityListingSection?

fun getFilterSortingSection(items: List<CommunityPostListControllerItem>): CommunityFilterSortingSection? =
        items.find { it is CommunityFilterSortingSection } as CommunityFilterSortingSection?

fun isSelectedPostTab(tabs: List<CommunityPostListViewState.Tab>): Boolean =
        tabs.filterIsInstance(CommunityPostListViewState.Tab.Post::class.java).firstOrNull()?.isSelected
            ?: false

/**
 * A null receiver gives an empty list. Otherwise every tag is mapped in its original order, so the
 * count is kept.
 */
fun List<CommunityTagItem>?.toFilterList(): List<CommunityFilterControllerItem.TagItem> =
        this?.map {
            // Icon tags pass their image values straight through. Text tags instead get a
            // background drawable chosen by isTagSelected.
            when (it) {
                is CommunityTagItem.Icon -> CommunityFilterControllerItem.TagItem.Icon(
                        it.imageUrlValue,
                        it.imageUrlValueDim,
                        it.imageUrl,
                        it.tagId,
                        it.tagName,
                        it.isTagSelected,
                        it.clickAction,
                        it.clickTrackingObject,
                        it.appPageSectionId,
                        it.trackingProperties,
                        it.impressionAction,
                        it.impressionTrackingObject
                )
                is CommunityTagItem.Text -> CommunityFilterControllerItem.TagItem.Text(
                        it.textColorRes,
                        if (it.isTagSelected) {
                            R.drawable.skittles_button_primary
                        } else {
                            R.drawable.bg_card_dark
                        },
                        it.tagId,
                        it.tagName,
                        it.isTagSelected,
                        it.clickAction,
                        it.clickTrackingObject,
                        it.appPageSectionId,
                        it.trackingProperties,
                        it.impressionAction,
                        it.impressionTrackingObject
                )
            }
        } ?: emptyList()
