/*
 * Request body sending one nullable booking set GUID as booking_set_guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingForGrabInstantConsultationRequest(
        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?)
