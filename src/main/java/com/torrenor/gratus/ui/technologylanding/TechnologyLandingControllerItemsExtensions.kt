/*
 * Reads filter and sort selections out of a list of controller items. Each function looks only at
 * the first FilterBarItem in the list and goes into its type filters or sort filters. When there
 * is no bar, or no matching entry, each function returns a fixed fallback: an empty list, null, -1
 * or 0.
 */
package com.torrenor.gratus.ui.technologylanding

import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import com.torrenor.gratus.model.FilterTypeModel

fun List<TechnologyLandingControllerItem>.getDefaultFilterTypeIds(): List<FilterTagTypesIdModel> =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()?.typeFiltersItem?.defaultFilterTagTypeIds ?: listOf()

/**
 * Gathers the tagId of every selected filter across all filter types, in type order. For example,
 * types whose selected tags are [3] and [] give [3]. Returns null instead of an empty list when
 * nothing is selected or there is no bar.
 */
fun List<TechnologyLandingControllerItem>.getFilterTagIds(): List<Int>? =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()
        ?.typeFiltersItem
        ?.filterTypes
        ?.map { it.filters.filter { filter -> filter.isSelected }.map { filter -> filter.tagId } }
        ?.flatten()
        ?.takeIf { it.isNotEmpty() }

/**
 * Returns the id of the first selected sort entry, or -1 when none is selected or there is no bar.
 */
fun List<TechnologyLandingControllerItem>.getSelectedSortFilterId(): Int =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()
        ?.sortFiltersItem
        ?.sortFilterItems
        ?.firstOrNull { it.isSelected }?.id ?: -1

/**
 * Unlike the id getter, this falls back to 0, so the first entry counts as selected. For example,
 * selection flags [false, true] give 1, and [false, false] give 0.
 */
fun List<TechnologyLandingControllerItem>.getSelectedSortFilterIndex(): Int =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()
        ?.sortFiltersItem
        ?.sortFilterItems
        ?.indexOfFirst { it.isSelected }
        ?.takeIf { it != -1 } ?: 0

fun List<TechnologyLandingControllerItem>.getSortFiltersItem(): TechnologyLandingControllerItem.FiltersItem.SortFiltersItem? =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()?.sortFiltersItem

fun List<TechnologyLandingControllerItem>.getTypeFiltersItem(): TechnologyLandingControllerItem.FiltersItem.TypeFiltersItem? =
    filterIsInstance<TechnologyLandingControllerItem.FilterBarItem>()
        .firstOrNull()?.typeFiltersItem
