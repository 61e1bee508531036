/*
 * Gson reply for saving a member treatment when a booking is cancelled: a code and a message, plus
 * a nested result that repeats the same three JSON keys one level down.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class SaveMemberTreatmentForCancelBookingV3Response(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {
    @Parcelize
    data class ResponseResult(
            @SerializedName("response_code")
            val responseCode: Int?,
            @SerializedName("response_message")
            val responseMessage: String?,
            @SerializedName("response_result")
            val responseResult: @RawValue Any?
    ) : BaseTrackingResponse(), Parcelable
}
