/*
 * Returns a copy of the discovery state in which the POST tab's filter-sorting section shows the
 * post count and the active filter criteria count. The updated POST tab list is always written
 * back into the per-tab map. The visible controller items change only in one case, described at
 * the branch below.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFilterSortingSection

// Update the POST tab's filter and sorting section with the listing counts
internal class PostTabStateUpdater(
    private val model: DiscoveryViewModel
) : (DiscoveryViewState) -> DiscoveryViewState {

    override fun invoke(previousState: DiscoveryViewState): DiscoveryViewState {
        val communityListingSection = getCommunityListingSection(previousState.controllerItems)
        // Counts come from the currently visible controller items, not the POST tab's stored list,
        // and a missing listing section leaves both counts null.
        val postCount = communityListingSection?.postCount
        val criteriaCount = communityListingSection?.criteriaCount

        // get the controller items for POST tab
        val currentPostTabControllerItems = previousState.controllerItemsMap[model.postTab]?.toMutableList()
            ?: mutableListOf()

        // update controller item for filter and sorting section
        val filterSortingSectionIndex = currentPostTabControllerItems.indexOfFirst { it is CommunityFilterSortingSection }
        // With no filter-sorting section, the POST tab list is left as it is but is still written
        // back to the map.
        if (filterSortingSectionIndex != -1) {
            val currentFilterSortingSection = currentPostTabControllerItems[filterSortingSectionIndex] as CommunityFilterSortingSection
            currentPostTabControllerItems[filterSortingSectionIndex] = currentFilterSortingSection.copy(
                title = if (postCount?: 0 > 0) {
                    model.getString(R.string.community_filter_gratus_media) + " (" + postCount + ")"
                } else {
                    model.getString(R.string.community_filter_gratus_media)
                },
                filterText = if (criteriaCount?: 0 > 0) {
                    model.getString(R.string.common_gratus_filter) + " (" + criteriaCount + ")"
                } else {
                    model.getString(R.string.common_gratus_filter)
                },
                filterTextStyleRes = if (criteriaCount?: 0 > 0) {
                    R.style.TextAppearance_Title_Medium_Theme
                } else {
                    R.style.TextAppearance_Title_Medium
                }
            )
        }

        // show the updated items only when the POST tab is the selected one
        val selectedTabItemControllerItems = if (previousState.tabs.find { it.isSelected }?.id == model.postTab.id) {
            currentPostTabControllerItems
        } else {
            previousState.controllerItems
        }

        return previousState.copy(
            controllerItems = selectedTabItemControllerItems,
            controllerItemsMap = previousState.controllerItemsMap.toMutableMap().apply {
                // The list is copied into a mutable copy of the map, so the previous state's map
                // is not modified.
                put(model.postTab, currentPostTabControllerItems.toMutableList())
            }
        )
    }
}
