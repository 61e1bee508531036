/*
 * Gson maps the JSON reply into nested classes: the envelope carries a code, a message and an
 * optional result, which wraps one block holding a target date range, the disabled dates and the
 * bookable time slots.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetTreatmentTimeSlotsForSkinCvAndInBodyResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Treatment_Time_Slots_For_Skincv_And_Inbody") val getTreatmentTimeSlotsForSkincvAndInbody: GetTreatmentTimeSlotsForSkincvAndInbody?
    )

    /**
     * All fields are nullable, so a key absent from the JSON yields null.
     */
    data class GetTreatmentTimeSlotsForSkincvAndInbody(
        @SerializedName("disable_dt") val disableDt: List<DisableDt>?,
        @SerializedName("target_dt_finish") val targetDtFinish: String?,
        @SerializedName("target_dt_start") val targetDtStart: String?,
        @SerializedName("timeslots") val timeslots: List<Timeslot>?
    )

    /**
     * Each disabled date comes wrapped in its own object, keyed like its list.
     */
    data class DisableDt(
        @SerializedName("disable_dt") val disableDt: String?
    )

    data class Timeslot(
        @SerializedName("booking_date") val bookingDate: String?,
        @SerializedName("booking_finish_time") val bookingFinishTime: String?,
        @SerializedName("booking_start_time") val bookingStartTime: String?
    )
}
