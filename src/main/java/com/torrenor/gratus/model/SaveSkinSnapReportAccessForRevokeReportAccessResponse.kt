/*
 * Gson maps the reply to a revoke-report-access save: a code and a message at the top, then
 * response_result wrapping one object with a nullable is_success flag.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The two overridden fields fill the members declared by BaseResponse.
 */
data class SaveSkinSnapReportAccessForRevokeReportAccessResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Skin_Snap_Report_Access_For_Revoke_Report_Access")
        val saveSkinSnapReportAccessForRevokeReportAccess: SaveSkinSnapReportAccessForRevokeReportAccess?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveSkinSnapReportAccessForRevokeReportAccess(
        @SerializedName("is_success")
        val isSuccess: Boolean?
    ) : BaseTrackingResponse()
}
