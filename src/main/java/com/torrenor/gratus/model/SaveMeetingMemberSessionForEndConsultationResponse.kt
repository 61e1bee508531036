/*
 * Gson maps a JSON reply onto these nested classes: the top level carries response_code and
 * response_message, which override members of BaseResponse, plus response_result, which wraps
 * Save_Meeting_Member_Session_For_End_Consultation, which in turn wraps t_MEETING. Every nested
 * level and field is nullable, so reading the meeting needs a safe-call chain through each layer.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForEndConsultationResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("Save_Meeting_Member_Session_For_End_Consultation")
            val saveMeetingMemberSessionForEndConsultation: SaveMeetingMemberSessionForEndConsultation?
    )

    data class SaveMeetingMemberSessionForEndConsultation(
            @SerializedName("t_MEETING")
            val meeting: Meeting?
    )

    /**
     * Start and end times, scheduled and actual, stay as the raw strings from the JSON; nothing
     * here parses them.
     */
    data class Meeting(
            @SerializedName("end_dt")
            val endDt: String?,
            @SerializedName("end_dt_schedule")
            val endDtSchedule: String?,
            @SerializedName("meeting_guid")
            val meetingGuid: String?,
            @SerializedName("meeting_id")
            val meetingId: Int?,
            @SerializedName("meeting_name")
            val meetingName: String?,
            @SerializedName("meeting_type_id")
            val meetingTypeId: Int?,
            @SerializedName("start_dt")
            val startDt: String?,
            @SerializedName("start_dt_schedule")
            val startDtSchedule: String?,
            @SerializedName("status_id")
            val statusId: Int?
    )
}
