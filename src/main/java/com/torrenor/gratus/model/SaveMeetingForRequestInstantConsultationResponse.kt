/*
 * Gson maps a JSON reply onto this class: the code and message fill the abstract members of
 * BaseResponse, and the payload sits three optional levels deep.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingForRequestInstantConsultationResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse() {

    data class ResponseResult (
        @SerializedName("Save_Meeting_For_Request_Instant_Consultation")
        val saveMeetingForRequestInstantConsultation: SaveMeetingForRequestInstantConsultation?
    )

    /**
     * Every field here is nullable, so read it as
     * responseResult?.saveMeetingForRequestInstantConsultation?.meeting?.meetingId and handle null
     * at each step.
     */
    data class SaveMeetingForRequestInstantConsultation (
        @SerializedName("is_meeting_host_available")
        val isMeetingHostAvailable: Boolean?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("t_MEETING")
        val meeting: Meeting?
    )

    /**
     * Carries both the meeting's guid and its numeric id, each of which may be absent.
     */
    data class Meeting (
        @SerializedName("meeting_guid")
        val meetingGuid: String?,

        @SerializedName("meeting_id")
        val meetingId: Int?
    )
}
