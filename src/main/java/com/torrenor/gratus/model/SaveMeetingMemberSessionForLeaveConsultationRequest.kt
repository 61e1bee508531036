/*
 * Request body that names the member session under meeting_member_session_guid when saving a leave
 * from a consultation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForLeaveConsultationRequest(
    @SerializedName("meeting_member_session_guid") val meetingMemberSessionGuid: String?
)
