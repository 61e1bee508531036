/*
 * Helpers that read discovery items and tabs: they find the listing and filter-sorting sections by
 * type, check whether the post tab is selected, and convert discovery tag items into community
 * filter tag items. Each lookup scans the list in order and stops at the first match.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem

/**
 * Returns the first CommunityListingSection in list order, or null when there is none or the list
 * is empty.
 */
fun getCommunityListingSection(items: List<DiscoveryControllerItem>): DiscoveryControllerItem.CommunityListingSection? {
    for (item in items) {
        if (item is DiscoveryControllerItem.CommunityListingSection) {
            return item
        }
    }
    return null
}

/**
 * Uses the same first-match scan as the listing lookup, for the filter-sorting section, and
 * returns null when it is absent.
 */
fun getFilterSortingSection(items: List<DiscoveryControllerItem>): DiscoveryControllerItem.CommunityFilterSortingSection? {
    for (item in items) {
        if (item is DiscoveryControllerItem.CommunityFilterSortingSection) {
            return item
        }
    }
    return null
}

/**
 * Only the first Post tab is checked, and with no Post tab the result is false.
 */
fun List<DiscoveryViewState.Tab>.isSelectedPostTab(): Boolean {
    return (firstOrNull { it is DiscoveryViewState.Tab.Post } as DiscoveryViewState.Tab.Post?)?.isSelected ?: false
}

/**
 * Maps each tag to the matching filter tag subtype and keeps the order. Text tags get a background
 * chosen by selection, skittles_button_primary when selected and bg_card_dark otherwise, while
 * Icon tags copy their image URLs unchanged.
 */
fun List<DiscoveryControllerItem.CommunityTagItem>?.toFilterList(): List<CommunityFilterControllerItem.TagItem> =
    when {
        // A null list yields an empty filter list rather than null.
        this == null -> emptyList()
        else ->
            map { tagItem ->
                when (tagItem) {
                    is DiscoveryControllerItem.CommunityTagItem.Text -> CommunityFilterControllerItem.TagItem.Text(
                            textColorRes = tagItem.textColorRes,
                            backgroundRes = if (tagItem.isTagSelected) R.drawable.skittles_button_primary else R.drawable.bg_card_dark,
                            tagId = tagItem.tagId,
                            tagName = tagItem.tagName,
                            isTagSelected = tagItem.isTagSelected,
                            clickAction = tagItem.clickAction,
                            clickTrackingObject = tagItem.clickTrackingObject,
                            appPageSectionId = tagItem.appPageSectionId,
                            trackingProperties = tagItem.trackingProperties,
                            impressionAction = tagItem.impressionAction,
                            impressionTrackingObject = tagItem.impressionTrackingObject
                    )
                    is DiscoveryControllerItem.CommunityTagItem.Icon -> CommunityFilterControllerItem.TagItem.Icon(
                            imageUrlValue = tagItem.imageUrlValue,
                            imageUrlValueDim = tagItem.imageUrlValueDim,
                            imageUrl = tagItem.imageUrl,
                            tagId = tagItem.tagId,
                            tagName = tagItem.tagName,
                            isTagSelected = tagItem.isTagSelected,
                            clickAction = tagItem.clickAction,
                            clickTrackingObject = tagItem.clickTrackingObject,
                            appPageSectionId = tagItem.appPageSectionId,
                            trackingProperties = tagItem.trackingProperties,
                            impressionAction = tagItem.impressionAction,
                            impressionTrackingObject = tagItem.impressionTrackingObject
                    )
                }
            }
    }
