package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Cancels the online consultation booking of bookingSetGuid for its brand and meeting.
 */
data class SaveBookingForCancelOnlineConsultationRequest(
        @SerializedName("booking_set_guid") val bookingSetGuid: String?,
        @SerializedName("brand_id_tr") val brandIdTr: Int?,
        @SerializedName("meeting_guid") val meetingGuid: String?
)
