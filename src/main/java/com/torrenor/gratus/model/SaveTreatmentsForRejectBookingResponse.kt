/*
 * Holds the JSON reply to saving treatments for a rejected booking. Gson maps each field by its
 * SerializedName key, and the code and message override BaseResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTreatmentsForRejectBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse() {
    /**
     * Either nesting level may be null.
     */
    data class ResponseResult(
        @SerializedName("Save_Treatments_For_Reject_Booking_V3")
        val saveTreatmentsForRejectBookingV3: SaveTreatmentsForRejectBookingV3?
    )

    data class SaveTreatmentsForRejectBookingV3(
        @SerializedName("success_message")
        val successMessage: String?
    )
}
