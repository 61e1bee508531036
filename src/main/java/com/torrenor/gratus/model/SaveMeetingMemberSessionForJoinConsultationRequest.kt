/*
 * Gson turns this into a JSON object holding only the meeting_guid key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForJoinConsultationRequest(
        @SerializedName("meeting_guid")
        val meetingGuid: String?
)
