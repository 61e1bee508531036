/*
 * Holds the brand, the invoice date bounds and the free item types that Gson turns into the JSON
 * body of a request.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel
import kotlinx.parcelize.Parcelize

/**
 * The date bounds are plain strings passed through unchanged, and any field left null is dropped
 * under Gson's default settings.
 */
@Parcelize
class GetTreatmentsForTreatmentBrandV3RequestModel(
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
