/*
 * Wraps the report entries read from "report_list" in a mutable list that callers may edit in
 * place, and it is null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForAllReportListResponseModel(

    @SerializedName( "report_list" )
    var reportList: MutableList<ReportListResponseModel>? = null

) : BaseResponseModel(), Parcelable
