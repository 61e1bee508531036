package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Gson fills the inherited response_code and response_message fields by reflection, and fills
 * response_result with the payload.
 */
data class GetItemTypeForProductDetailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    @Keep
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Banner(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()


    /**
     * recommendationText is a var, so it can be changed after parsing.
     */
    @Parcelize
    data class C2cCommentBox(
        @SerializedName("recommendation_text")
        var recommendationText: String?
    ) : TrackingResponse()
}
