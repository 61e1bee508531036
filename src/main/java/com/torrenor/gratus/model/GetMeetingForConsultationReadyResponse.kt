/*
 * Models the JSON reply to a request asking whether a consultation meeting is ready, with Gson
 * mapping each snake_case key to a Kotlin property through @SerializedName. Data runs from the
 * top-level response through ResponseResult and GetMeetingForConsultationReady down to Meeting.
 * Every nested field is nullable, so a caller has to null-check at each level before reading
 * meeting details.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The response code and message override members declared by BaseResponse; responseResult can be
 * null, so code that reads it must handle a body with no result object.
 */
data class GetMeetingForConsultationReadyResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wraps the single keyed object the server nests under response_result.
     */
    data class ResponseResult(
            @SerializedName("Get_Meeting_For_Consultation_Ready")
            val getMeetingForConsultationReady: GetMeetingForConsultationReady?
    )

    /**
     * Readiness flags, name and message are all nullable, so absent JSON keys give null rather
     * than a default false or empty text.
     */
    data class GetMeetingForConsultationReady(
            @SerializedName("is_meeting_ready")
            val isMeetingReady: Boolean?,
            @SerializedName("is_customer")
            val isCustomer: Boolean?,
            @SerializedName("member_name")
            val memberName: String?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("t_MEETING")
            val meeting: Meeting?
    )

    @Parcelize
    data class Meeting(
            @SerializedName("encrypted_password")
            val encryptedPassword: String?,
            @SerializedName("end_dt_schedule")
            val endDtSchedule: String?,
            @SerializedName("grab_remaining_sec")
            val grabRemainingSec: Int?,
            @SerializedName("grab_total_sec")
            val grabTotalSec: Int?,
            @SerializedName("meeting_guid")
            val meetingGuid: String?,
            @SerializedName("meeting_id")
            val meetingId: Int?,
            @SerializedName("password")
            val password: String?,
            @SerializedName("start_dt")
            val startDt: String?,
            @SerializedName("start_dt_schedule")
            val startDtSchedule: String?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("zoom_meeting_id")
            val zoomMeetingId: String?,
            @SerializedName("zoom_signature")
            val zoomSignature: String?,
            @SerializedName("zoom_token")
            val zoomToken: String?
    ) : TrackingResponse(), Parcelable
}
