/*
 * Reads the filter and sorting state out of an explore item list. Each helper finds the first
 * FilterAndSortingSection and takes selected ids, counts or the sorting choice from it. When that
 * section is absent, a helper returns null, or -1 for the index.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.FilterTypeModel

fun List<ExploreControllerItem>.getFilterAndSortingSection(): ExploreControllerItem.FilterAndSortingSection? =
    filterIsInstance<ExploreControllerItem.FilterAndSortingSection>().firstOrNull()

/**
 * Tag-type selections come first, then standalone tag selections. Null is returned when nothing is
 * selected, or when the section or its tag-type list is missing.
 */
fun List<ExploreControllerItem>.getSelectedFilterIds(): List<Int>? {
    return getFilterAndSortingSection()?.filterTagTypeItems
        ?.map { it.filters.filter { it.isSelected }.map { it.tagId } }
        ?.flatten()
        ?.toMutableList()
        ?.apply {
            addAll(
                getFilterAndSortingSection()?.filterTagItems?.filter { it.isSelected }
                    ?.map { it.tagId }
                    ?: listOf())
        }
        ?.takeIf { it.isNotEmpty() }

}

/**
 * Counts selected tag-type filters plus selected standalone tags. This gives 0 rather than null
 * when the section exists but nothing is selected.
 */
fun List<ExploreControllerItem>.getSelectedFilterSize(): Int? {
    return getFilterAndSortingSection()?.filterTagTypeItems
        ?.flatMap {  it.filters }
        ?.filter { it.isSelected }
        ?.toList()
        ?.toMutableList()
        ?.apply {
            addAll(
                getFilterAndSortingSection()?.filterTagItems?.filter { it.isSelected }
                    ?: listOf())
        }?.size
}

fun List<ExploreControllerItem>.getSelectedSortingId(): Int? {
    return getFilterAndSortingSection()?.sortingItems?.find { it.isSelected }?.filterId
}

fun List<ExploreControllerItem>.getSelectedSortingIndex(): Int {
    return getFilterAndSortingSection()?.sortingItems?.indexOfFirst { it.isSelected } ?: -1
}

fun getListSection(items: List<ExploreControllerItem>): ExploreControllerItem.ListSection? =
    items.filterIsInstance<ExploreControllerItem.ListSection>().firstOrNull()

/**
 * An empty list also counts as loading.
 */
fun List<ExploreControllerItem>.isLoading(): Boolean {
    return none { it is ExploreControllerItem.ListSection || it is ExploreControllerItem.ExploreListSection }
}
