/*
 * Maps a JSON reply carrying shop details into nested Kotlin objects, with Gson reading each field
 * from the key given in its SerializedName annotation. The outer response holds the code and
 * message that override BaseResponse, plus an optional ResponseResult, which in turn wraps an
 * optional Result holding the shop details.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking tools from removing or renaming these members. Both responseResult and its
 * result can be null, so callers must check each level before reading shop fields.
 */
@Keep
@StabilityInferred(parameters = 0)
data class SaveShopInfoResponse(

    @SerializedName(value = "response_code")
    override val responseCode: Int,

    @SerializedName(value = "response_message")
    override val responseMessage: String,

    @SerializedName(value = "response_result")
    val responseResult: ResponseResult?,

    ) : BaseResponse() {

    /**
     * Exists only to mirror the nested "result" object in the JSON.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ResponseResult(

        @SerializedName(value = "result")
        val result: SaveShopInfoResponse.Result?

    )

    /**
     * Every field is nullable, so keys missing from the JSON come through as null. Parcelize
     * generates the Parcelable code, letting this object be put into a Bundle or Intent.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Result(

        @SerializedName(value = "frame_color_code")
        val frameColorCode: String?,

        @SerializedName(value = "is_new")
        val isNew: Boolean?,

        @SerializedName(value = "profile_image_url")
        val profileImageUrl: String?,

        @SerializedName(value = "shop_code")
        val shopCode: String?,

        @SerializedName(value = "shop_id")
        val shopId: Int?,

        @SerializedName(value = "shop_introduction")
        val shopIntroduction: String?,

        @SerializedName(value = "shop_name")
        val shopName: String?,

        @SerializedName(value = "shop_url")
        val shopUrl: String?,

        ) : TrackingResponse(), Parcelable
}
