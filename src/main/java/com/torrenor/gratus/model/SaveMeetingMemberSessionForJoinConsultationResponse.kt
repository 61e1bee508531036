/*
 * Maps the JSON reply to saving a member session on joining a consultation, read through Gson
 * SerializedName keys. The session guid sits three nullable levels below response_result, so each
 * level needs a null check.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * responseCode and responseMessage override BaseResponse members, so code typed as BaseResponse
 * can read the status without knowing this type.
 */
data class SaveMeetingMemberSessionForJoinConsultationResponse(
        @SerializedName("response_code") override val responseCode: Int,
        @SerializedName("response_message") override val responseMessage: String,
        @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Save_Meeting_Member_Session_For_Join_Consultation") val saveMeetingMemberSessionForJoinConsultation: SaveMeetingMemberSessionForJoinConsultation?
    )

    data class SaveMeetingMemberSessionForJoinConsultation(
            @SerializedName("t_MEETING_MEMBER_SESSION") val meetingMemberSession: MeetingMemberSession?
    )

    data class MeetingMemberSession(
            @SerializedName("meeting_member_session_guid") val meetingMemberSessionGuid: String?
    )
}
