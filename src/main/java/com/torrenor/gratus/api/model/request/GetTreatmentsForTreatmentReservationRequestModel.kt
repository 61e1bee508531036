/*
 * Holds the filters for a treatment reservation lookup: a brand, a filter, an item type, an
 * invoice date window and free item types. Gson writes these to JSON under snake_case keys, and
 * Parcelize lets the object travel through a Parcel.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel
import kotlinx.parcelize.Parcelize

/**
 * Both flags here are Boolean, so Gson writes them as true or false, not as numbers; a null flag
 * or id is left out under Gson's default settings.
 */
@Parcelize
class GetTreatmentsForTreatmentReservationRequestModel(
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
    var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null
) : BaseRequestModel()
