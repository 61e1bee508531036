/*
 * Filter request combining a sorting id, tag categories, tag ids, a sale flag, item types, a price
 * range and a brand id, all nullable and sent as JSON through Gson's field-name mapping.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.ItemTypesModel
import kotlinx.parcelize.Parcelize

/**
 * Item types go under the key m_ITEM_TYPES while the other keys are snake_case; the wire name
 * comes only from each annotation, so renaming a property keeps the JSON unchanged.
 */
@Parcelize
class GetTagsForItemTypeFilterRequestModel(
        @SerializedName("filter_sorting_id")
        var filterSortingId: Int? = null,
        @SerializedName("filter_tag_id_cats")
        var filterTagIdCats: List<FilterTagIdCatsModel>? = null,
        @SerializedName("filter_tag_ids")
        var filterTagIds: List<FilterTagIdsModel>? = null,
        @SerializedName("is_on_sale")
        var isOnSale: Boolean? = null,
        @SerializedName("m_ITEM_TYPES")
        var itemTypes: List<ItemTypesModel>? = null,
        @SerializedName("price_range_end")
        var priceRangeEnd: Int? = null,
        @SerializedName("price_range_start")
        var priceRangeStart: Int? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null
) : BaseRequestModel()
