/*
 * Gson request body pairing a nullable booking set GUID with a nullable option ID.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTreatmentsForConfirmBookingRequest(
    @SerializedName("booking_set_guid")
    val bookingSetGuid: String?,
    @SerializedName("option_id")
    val optionId: Int?
)
