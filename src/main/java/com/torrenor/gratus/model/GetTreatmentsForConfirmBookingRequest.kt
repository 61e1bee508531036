/*
 * Gson writes the booking set guid under booking_set_guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetTreatmentsForConfirmBookingRequest(
        @SerializedName("booking_set_guid") val bookingSetGuid: String?
)
