/*
 * Gson request body holding only the nullable booking set GUID, with no option ID.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTreatmentsForRejectBookingRequest(
    @SerializedName("booking_set_guid")
    val bookingSetGuid: String?
)
