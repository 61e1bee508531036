/*
 * Body whose only field is a nullable meeting member session guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForEndConsultationRequest(
    @SerializedName("meeting_member_session_guid")
    val meetingMemberSessionGuid: String?
)
