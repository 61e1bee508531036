/*
 * Carries the filters for a treatment-reservation lookup as a Gson-serializable data class,
 * renaming each property to its snake_case JSON key through @SerializedName.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTrFree

/**
 * All seven arguments are nullable and required, null included; item_types_tr_free is written as a
 * JSON array of ItemTypesTrFree objects, or dropped when null under Gson's default settings.
 */
data class GetTreatmentsForTreatmentReservationRequest(

        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("filter_id") val filterId: Int?,
        @SerializedName("is_display_tr_all") val isDisplayTrAll: Boolean?,
        @SerializedName("is_need_recommend_type_output") val isNeedRecommendTypeOutput: Boolean?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_types_tr_free") val itemTypesTrFree: List<ItemTypesTrFree>?,
        @SerializedName("work_order_guid") val workOrderGuid: String?
)
