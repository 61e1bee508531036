/*
 * Carries a report's id, name and indicator age decoded from JSON, parceled the same way as its
 * siblings.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportsResponseModel(

    @SerializedName("indicator_age")
    var indicatorAge: Int? = null,

    @SerializedName("report_id")
    var reportId: Int? = null,

    @SerializedName("report_name")
    var reportName: String? = null
) : BaseResponseModel()
