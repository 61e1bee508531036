/*
 * Carries the filter, price-range, sale and paging criteria for an explore-list request; Gson maps
 * each property to the JSON key in its SerializedName, and every field defaults to null so callers
 * set only what they need.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.ItemTypesModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to a Parcel, so the three list element models
 * must also be Parcelable; note that itemTypes travels under the key m_ITEM_TYPES.
 */
@Parcelize
class GetContentsForExploreListRequestModel(
    @SerializedName("filter_id_sorting")
    var filterIdSorting: Int? = null,

    @SerializedName("filter_tag_id_cats")
    var filterTagIdCats: List<FilterTagIdCatsModel>? = null,

    @SerializedName("filter_tag_ids")
    var filterTagIds: List<FilterTagIdsModel>? = null,

    @SerializedName("is_on_sale")
    var isOnSale: Boolean? = null,

    @SerializedName("m_ITEM_TYPES")
    var itemTypes: List<ItemTypesModel>? = null,

    @SerializedName("member_contract_dtl_id")
    var memberContractDtlId: Int? = null,

    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,

    @SerializedName("price_range_end")
    var priceRangeEnd: Int? = null,

    @SerializedName("price_range_start")
    var priceRangeStart: Int? = null,

    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
) : BaseRequestModel()
