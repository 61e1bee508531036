/*
 * Describes the reply to a promotion-code check, with JSON keys bound by Gson's serialized names;
 * the verdict sits two nullable levels deep, under response_result then result, so readers must
 * null-check both.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class GetValidationForPromotionCodeResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {


    data class ResponseResult(

            @SerializedName("result")
            val result: Result?

    )

    /**
     * Only this inner level is Parcelable, so it alone can travel in a Bundle or Intent extra.
     */
    @Parcelize
    data class Result(

            @SerializedName("is_display_pop_up")
            val isDisplayPopUp: Boolean,

            @SerializedName("pop_up_message")
            val popUpMessage: String,

            @SerializedName("is_valid")
            val isValid: Boolean

    ) : Parcelable

}
