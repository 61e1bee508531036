/*
 * Holds the parameters of a treatments-by-brand request, which Gson writes as JSON and Parcelize
 * passes between Android components.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel
import kotlinx.parcelize.Parcelize

/**
 * Every field starts as null, and Gson's default settings leave null fields out of the JSON;
 * isDisplayTrAll is sent as a number.
 */
@Parcelize
class GetTreatmentsForTreatmentBrandRequestModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("invoice_dt_max")
    var invoiceDtMax: String? = null,
    @SerializedName("invoice_dt_min")
    var invoiceDtMin: String? = null,
    @SerializedName("is_display_tr_all")
    var isDisplayTrAll: Int? = null,
    @SerializedName("item_types_tr_free")
    var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null
) : BaseRequestModel()
