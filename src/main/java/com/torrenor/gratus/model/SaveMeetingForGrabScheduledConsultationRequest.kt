/*
 * Mirrors the instant request: one nullable GUID serialized as booking_set_guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingForGrabScheduledConsultationRequest(
        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?)
