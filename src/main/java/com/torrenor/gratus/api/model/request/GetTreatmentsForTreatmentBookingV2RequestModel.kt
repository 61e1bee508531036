/*
 * Holds the same four fields as GetTreatmentsForTreatmentBookingRequestModel and adds a booking
 * set GUID, a cancel flag and the booking set's row version, each sent under its @SerializedName
 * key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All seven properties are nullable vars with null defaults, and Parcelize builds the Parcelable
 * code from them, so a partly filled instance can still be parcelled.
 */
@Parcelize
class GetTreatmentsForTreatmentBookingV2RequestModel(

    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("filter_id")
    var filterId: Int? = null,

    @SerializedName("invoice_dt_max")
    var invoiceDtMax: String? = null,

    @SerializedName("invoice_dt_min")
    var invoiceDtMin: String? = null,

    @SerializedName("is_cancel_booking")
    var isCancelBooking: Boolean? = null,

    @SerializedName("row_version_booking_set")
    var rowVersionBookingSet: String? = null

) : BaseRequestModel(), Parcelable
