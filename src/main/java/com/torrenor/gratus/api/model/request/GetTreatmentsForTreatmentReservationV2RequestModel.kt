/*
 * Holds optional parameters as nullable fields that Gson maps to the snake_case keys in each
 * @SerializedName, and that @Parcelize lets travel through Android Parcels.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only what they need. With Gson's default settings,
 * null fields are left out of the JSON.
 */
@Parcelize
class GetTreatmentsForTreatmentReservationV2RequestModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("filter_id")
    var filterId: Int? = null,
    @SerializedName("invoice_dt_max")
    var invoiceDtMax: String? = null,
    @SerializedName("invoice_dt_min")
    var invoiceDtMin: String? = null,
    @SerializedName("is_display_tr_all")
    var isDisplayTrAll: Boolean? = null,
    @SerializedName("is_need_recommend_type_output")
    var isNeedRecommendTypeOutput: Boolean? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_types_tr_free")
    var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null,
): BaseRequestModel()
