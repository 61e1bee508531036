/*
 * Gson response model for saving a meeting when a consultation starts, nested as response, result
 * wrapper, role flags and meeting. BaseResponse supplies the shared code and message fields. Only
 * Meeting is Parcelable, so it alone can travel in an Android Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys must match the JSON exactly, since Gson maps by these names and not by
 * property names.
 */
data class SaveMeetingForStartConsultationResponse(@SerializedName("response_code") override val responseCode: Int, @SerializedName("response_message") override val responseMessage: String, @SerializedName("response_result") val responseResult: ResponseResult?) : BaseResponse() {
    /**
     * The wrapper key is matched case-sensitively; any other spelling leaves this field null.
     */
    data class ResponseResult(
        @SerializedName("Save_Meeting_For_Start_Consultation") val saveMeetingForStartConsultation: SaveMeetingForStartConsultation?
    )

    /**
     * Flags are nullable Booleans, so a missing key yields null rather than false, and callers
     * must handle all three states.
     */
    data class SaveMeetingForStartConsultation(
        @SerializedName("is_customer") val isCustomer: Boolean?,
        @SerializedName("is_doctor") val isDoctor: Boolean?,
        @SerializedName("is_meeting_host_available") val isMeetingHostAvailable: Boolean?,
        @SerializedName("is_therapist") val isTherapist: Boolean?,
        @SerializedName("is_whitelist_member") val isWhitelistMember: Boolean?,
        @SerializedName("member_name") val memberName: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("t_MEETING") val meeting: Meeting?
    )

    /**
     * Parcelize generates the Parcelable code from the constructor properties only.
     */
    @Parcelize
    data class Meeting(
        @SerializedName("encrypted_password") val encryptedPassword: String?,

        @SerializedName("end_dt_schedule") val endDtSchedule: String?,

        @SerializedName("meeting_guid") val meetingGuid: String?,

        @SerializedName("meeting_id") val meetingId: Int?,

        @SerializedName("password") val password: String?,

        @SerializedName("start_dt_schedule") val startDtSchedule: String?,

        @SerializedName("status_id") val statusId: Int?,

        @SerializedName("zoom_access_token") val zoomAccessToken: String?,

        @SerializedName("zoom_host_id") val zoomHostId: String?,

        @SerializedName("zoom_meeting_id") val zoomMeetingId: String?,

        @SerializedName("zoom_signature") val zoomSignature: String?,

        @SerializedName("zoom_token") val zoomToken: String?
    ) : TrackingResponse(), Parcelable
}
