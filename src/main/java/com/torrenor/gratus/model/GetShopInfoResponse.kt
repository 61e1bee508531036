/*
 * Gson model for the shop-info response, with the shop's details nested under response_result and
 * then result, beneath the code and message that override BaseResponse members. The inner Result
 * also extends TrackingResponse and gets a generated Parcelable implementation from Parcelize, so
 * it can be passed between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

@Keep
data class GetShopInfoResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    data class ResponseResult(@SerializedName("result") val result: Result?)

    @Keep
    @Parcelize
    data class Result(
        @SerializedName("frame_color_code") val frameColorCode: String?,
        @SerializedName("profile_image_url") val profileImageUrl: String?,
        @SerializedName("shop_code") val shopCode: String?,
        @SerializedName("shop_id") val shopId: Int?,
        @SerializedName("shop_introduction") val shopIntroduction: String?,
        @SerializedName("shop_name") val shopName: String?
    ) : TrackingResponse(), Parcelable
}
