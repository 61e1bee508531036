/*
 * Carries nullable, Gson-mapped, Parcelable fields bounded by two date-string ranges, one for
 * invoice and one for target dates, plus an optional work order GUID.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel

import kotlinx.parcelize.Parcelize

/**
 * Unlike the reservation models, is_display_tr_all is an Int here, so Gson writes a number such as
 * 1 rather than true. This model also has no filter_id or item_type_id.
 */
@Parcelize
class GetTreatmentsForTreatmentShopRequestModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("invoice_dt_max")
    var invoiceDtMax: String? = null,
    @SerializedName("invoice_dt_min")
    var invoiceDtMin: String? = null,
    @SerializedName("is_display_tr_all")
    var isDisplayTrAll: Int? = null,
    @SerializedName("item_types_tr_free")
    var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null,
    @SerializedName("target_dt_finish")
    var targetDtFinish: String? = null,
    @SerializedName("target_dt_start")
    var targetDtStart: String? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
): BaseRequestModel()
