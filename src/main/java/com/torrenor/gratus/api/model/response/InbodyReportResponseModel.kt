/*
 * Holds one report record that Gson decodes from a JSON object, mapping its snake_case keys onto
 * nullable properties; the nested detail array becomes a list, and Parcelize makes the whole
 * object parcelable, details included.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class InbodyReportResponseModel(
        @SerializedName("end_dt")
        var endDt: String? = null,
        @SerializedName("loc_account_id")
        var locAccountId: Int? = null,
        @SerializedName("loc_id_db_account")
        var locIdDbAccount: Int? = null,
        @SerializedName("report_dt")
        var reportDt: String? = null,
        @SerializedName("report_id")
        var reportId: Int? = null,
        @SerializedName("section_number_final")
        var sectionNumberFinal: Int? = null,
        @SerializedName("t_INBODY_REPORT_DTL")
        var inbodyReportDtl: List<InbodyReportDtlResponseModel>? = null
) : BaseResponseModel()
