/*
 * Models the server reply to that update: a response code and message, plus an optional nested
 * result echoing the report id and removal flag.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveSkinSnapIndicatorForReportUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Gson matches this capitalised key exactly, so the payload stays null if the server spells it
     * differently.
     */
    data class ResponseResult(
        @SerializedName("Save_Skin_Snap_Indicator_For_Report_Update")
        val saveSkinSnapIndicatorForReportUpdate: SaveSkinSnapIndicatorForReportUpdate?
    )

    data class SaveSkinSnapIndicatorForReportUpdate(
        @SerializedName("is_remove")
        val isRemove: Boolean?,
        @SerializedName("report_id")
        val reportId: Int?
    )
}
