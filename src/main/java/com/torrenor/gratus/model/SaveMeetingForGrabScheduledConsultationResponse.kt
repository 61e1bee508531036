/*
 * Gson reads a save-meeting reply into nested nullable classes; the actual result sits at
 * responseResult.saveMeetingForGrabScheduledConsultation, while responseCode and responseMessage
 * override BaseResponse members.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingForGrabScheduledConsultationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Gson matches the capitalised key exactly, and any absent level stays null, so callers check
     * each step.
     */
    data class ResponseResult(
        @SerializedName("Save_Meeting_For_Grab_Scheduled_Consultation")
        val saveMeetingForGrabScheduledConsultation: SaveMeetingForGrabScheduledConsultation?
    )

    data class SaveMeetingForGrabScheduledConsultation(
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("message")
        val message: String?
    )
}
