/*
 * Describes the JSON reply that Gson maps for the floating icon content call: the response code
 * and message, then a nested result that may hold a list of icons.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentForFloatingIconResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {

    /**
     * Wraps only the Get_Content_For_Floating_Icon key, so the field is null when the result
     * object lacks that key.
     */
    data class ResponseResult(
            @SerializedName("Get_Content_For_Floating_Icon")
            val getContentForFloatingIcon: GetContentForFloatingIcon?)

    /**
     * Parcelable, unlike the outer wrappers, so the icon list can travel in a Parcel; icons may be
     * null rather than empty.
     */
    @Parcelize
    data class GetContentForFloatingIcon(
            @SerializedName("icons")
            val icons: List<Icon>?) : TrackingResponse()

    /**
     * Every field is nullable, so callers must check each value before using it.
     */
    @Parcelize
    data class Icon(
            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("file_path")
            val filePath: String?,

            @SerializedName("is_christmas")
            val isChristmas: Boolean?,

            @SerializedName("is_registered")
            val isRegistered: Boolean?,

            @SerializedName("is_show")
            val isShow: Boolean?,

            @SerializedName("multimedia_id")
            val multimediaId: Int?,

            @SerializedName("multimedia_name")
            val multimediaName: String?,

            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()
}
