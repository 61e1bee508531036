/*
 * Uses the same Gson and Parcelize mapping as the V2 model, but drops the invoice date range and
 * adds a work_order_guid string.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentReservationV3RequestModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("filter_id")
    var filterId: Int? = null,
    @SerializedName("is_display_tr_all")
    var isDisplayTrAll: Boolean? = null,
    @SerializedName("is_need_recommend_type_output")
    var isNeedRecommendTypeOutput: Boolean? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_types_tr_free")
    var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null,
): BaseRequestModel()
