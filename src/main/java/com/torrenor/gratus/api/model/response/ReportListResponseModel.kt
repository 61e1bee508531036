/*
 * Holds one report entry decoded by Gson, each property bound to its snake_case JSON key and made
 * Parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads just these constructor properties; each defaults to null, so an
 * absent JSON key stays null.
 */
@Parcelize
class ReportListResponseModel(

    @SerializedName("photo_size")
    var photoSize: Int? = null,

    @SerializedName("photo_view_id")
    var photoViewId: Int? = null,

    @SerializedName("report_dt")
    var reportDt: String? = null,

    @SerializedName("report_id")
    var reportId: Int? = null,

    @SerializedName("report_name")
    var reportName: String? = null,

    @SerializedName("request_id")
    var requestId: Int? = null,

    @SerializedName("skin_attr_id")
    var skinAttrId: Int? = null,

    @SerializedName("system_id")
    var systemId: Int? = null
) : BaseResponseModel()
