/*
 * Maps the JSON reply to saving a member session on leaving a consultation. It mirrors the join
 * reply's nesting, with only the middle key differing, and ends at the same
 * meeting_member_session_guid key the leave request sends.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForLeaveConsultationResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Meeting_Member_Session_For_Leave_Consultation") val saveMeetingMemberSessionForLeaveConsultation: SaveMeetingMemberSessionForLeaveConsultation?
    )

    data class SaveMeetingMemberSessionForLeaveConsultation(
        @SerializedName("t_MEETING_MEMBER_SESSION") val meetingMemberSession: MeetingMemberSession?
    )

    /**
     * This type is declared apart from the join response's MeetingMemberSession, so the two are
     * not interchangeable even though their fields match.
     */
    data class MeetingMemberSession(
        @SerializedName("meeting_member_session_guid") val meetingMemberSessionGuid: String?
    )
}
