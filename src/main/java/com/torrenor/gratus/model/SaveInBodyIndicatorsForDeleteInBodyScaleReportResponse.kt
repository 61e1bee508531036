/*
 * Gson-mapped reply to saving InBody indicators when a scale report is deleted: a response code
 * and message, plus a result nested three levels deep that ends in the deleted report's id and
 * deletion flag. Every field is nullable, so a missing JSON key yields null and callers must check
 * each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveInBodyIndicatorsForDeleteInBodyScaleReportResponse(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {

    data class ResponseResult(
            @SerializedName("Save_Inbody_Indicators_For_Delete_Inbody_Scale_Report")
            val saveInbodyIndicatorsForDeleteInbodyScaleReport: SaveInbodyIndicatorsForDeleteInbodyScaleReport?
    )

    data class SaveInbodyIndicatorsForDeleteInbodyScaleReport(
            @SerializedName("t_DELETE_INBODY_SCALE_REPORT")
            val deleteInBodyScaleReportResponse: DeleteInBodyScaleReport?
    )

    /**
     * The innermost level, read from the t_DELETE_INBODY_SCALE_REPORT key; either value may be
     * null.
     */
    data class DeleteInBodyScaleReport(
            @SerializedName("is_deleted")
            val isDeleted: Boolean?,
            @SerializedName("report_id")
            val reportId: Int?
    )

}
