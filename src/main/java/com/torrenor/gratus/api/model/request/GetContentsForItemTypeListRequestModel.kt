/*
 * Carries the filter, sorting, price, paging and contract values for an item-type content list
 * request, with Gson mapping each constructor property to the JSON key in its annotation. Every
 * property is nullable with a null default, so callers set only what they need. Under Gson's
 * default settings, null fields are left out of the output.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.ItemTypesModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only these constructor properties, so the three list element types
 * must be types it can parcel. Keys such as m_ITEM_TYPES must match the server's names exactly.
 */
@Parcelize
class GetContentsForItemTypeListRequestModel(@SerializedName("filter_id_sorting") var filterIdSorting: Int? = null,
                                             @SerializedName("filter_tag_id_cats") var filterTagIdCats: List<FilterTagIdCatsModel>? = null,
                                             @SerializedName("filter_tag_ids") var filterTagIds: List<FilterTagIdsModel>? = null,
                                             @SerializedName("is_on_sale") var isOnSale: Boolean? = null,
                                             @SerializedName("m_ITEM_TYPES") var itemTypes: List<ItemTypesModel>? = null,
                                             @SerializedName("member_contract_dtl_id") var memberContractDtlId: Int? = null,
                                             @SerializedName("member_contract_id") var memberContractId: Int? = null,
                                             @SerializedName("page_no_fetch_next") var pageNoFetchNext: Int? = null,
                                             @SerializedName("price_range_end") var priceRangeEnd: Int? = null,
                                             @SerializedName("price_range_start") var priceRangeStart: Int? = null,
                                             @SerializedName("referral_code") var referralCode: String? = null,
                                             @SerializedName("row_no_fetch_next") var rowNoFetchNext: Int? = null) : BaseRequestModel()
