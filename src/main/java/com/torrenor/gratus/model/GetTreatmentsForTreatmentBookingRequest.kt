/*
 * Carries the filters for a treatment-booking lookup as a Gson-serializable data class, with each
 * Kotlin property written under the snake_case JSON key from its @SerializedName annotation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so callers pass each argument explicitly; Gson
 * leaves out null properties unless its instance enables serializeNulls.
 */
data class GetTreatmentsForTreatmentBookingRequest(

        @SerializedName("booking_set_guid") val bookingSetGuid: String?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("filter_id") val filterId: Int?,
        @SerializedName("invoice_dt_max") val invoiceDtMax: String?,
        @SerializedName("invoice_dt_min") val invoiceDtMin: String?,
        @SerializedName("is_cancel_booking") val isCancelBooking: Boolean?,
        @SerializedName("row_version_booking_set") val rowVersionBookingSet: String?
)
