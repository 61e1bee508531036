/*
 * Declares the same seven Gson-mapped fields as GetTreatmentsForTreatmentBookingV2RequestModel,
 * under identical JSON keys, but as a separate type, so a change to one class does not carry over
 * to the other.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor, and every property is a nullable
 * var defaulting to null, so an unset field stays null until the caller assigns it.
 */
@Parcelize
class GetTreatmentsForTreatmentBookingV3RequestModel(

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
