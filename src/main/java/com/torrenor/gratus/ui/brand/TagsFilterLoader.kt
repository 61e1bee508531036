/*
 * Loads the filter tags for the view model's brand, blocking until the first response passes
 * API-error filtering.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.config.FilterTagIdCat
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse

internal class TagsFilterLoader(private val viewModel: BrandViewModel) {

    fun load(): GetTagsForItemTypeFilterResponse {
        // Restricts tags to the aesthetic and health product categories; a null request sends a
        // null brandId.
        return viewModel
                .commonRepository
                .getTagsForItemTypeFilter(
                        itemTypeTagTypeId = listOf(FilterTagIdCat.AESTHETIC_PRODUCTS.id, FilterTagIdCat.HEALTH_PRODUCTS.id),
                        brandId = viewModel.request?.brandId
                ).filterApiError()
                .blockingFirst()
    }
}
