/*
 * Holds the report entries from "report_list" plus a separate "total_count" integer. totalCount is
 * read from the reply rather than computed from the list, and either may be null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportListResponseModel(

    @SerializedName( "report_list" )
    var reportList: MutableList<ReportListResponseModel>? = null,

    @SerializedName( "total_count" )
    var totalCount: Int? = null

) : BaseResponseModel(), Parcelable
