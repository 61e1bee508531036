/*
 * Gson model for the report photo reply: the shared code and message come through BaseResponse
 * overrides, and the picture sits two nullable levels down in the result.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetSkinSnapIndicatorsForReportPhotoBase64Response(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Either level may be null, so read the photo as
     * responseResult?.getSkinSnapIndicatorsForReportPhotoBase64?.photo.
     */
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Photo_Base64")
        val getSkinSnapIndicatorsForReportPhotoBase64: GetSkinSnapIndicatorsForReportPhotoBase64?
    )

    data class GetSkinSnapIndicatorsForReportPhotoBase64(
        @SerializedName("image_format")
        val imageFormat: String?,
        @SerializedName("photo")
        val photo: String?
    )
}
