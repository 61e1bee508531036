/*
 * Models the JSON reply to a grant-report-access save. Gson fills the outer code and message, then
 * a nested result whose innermost flag reports whether the save succeeded.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveSkinSnapReportAccessForGrantReportAccessResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Every level is nullable, so callers reach isSuccess through safe calls. A key that is absent
     * from the JSON leaves that level null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Skin_Snap_Report_Access_For_Grant_Report_Access")
        val saveSkinSnapReportAccessForGrantReportAccess: SaveSkinSnapReportAccessForGrantReportAccess?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveSkinSnapReportAccessForGrantReportAccess(
        @SerializedName("is_success")
        val isSuccess: Boolean?
    ) : BaseTrackingResponse()
}
