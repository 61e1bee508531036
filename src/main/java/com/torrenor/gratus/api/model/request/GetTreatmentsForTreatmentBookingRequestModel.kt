/*
 * Carries a brand, a filter and an invoice date range as Gson-mapped request fields, all nullable
 * and defaulting to null, and Parcelize lets an instance travel in a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBookingRequestModel(

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("filter_id")
    var filterId: Int? = null,

    @SerializedName("invoice_dt_max")
    var invoiceDtMax: String? = null,

    @SerializedName("invoice_dt_min")
    var invoiceDtMin: String? = null

) : BaseRequestModel(), Parcelable
