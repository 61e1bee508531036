/*
 * Holds one report's details decoded by Gson, with ids, a date string, age, a share flag, a remark
 * and two nested lists, and passes them between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the elements of the m_CONTENT and m_SKIN_SNAP lists, so their element
 * types must be parcelable too.
 */
@Parcelize
class ReportDetailResponseModel(
        @SerializedName("age")
        var age: Int? = null,

        @SerializedName("campaign_id")
        var campaignId: Int? = null,

        @SerializedName("is_enable_share_report")
        var isEnableShareReport: Boolean? = null,

        @SerializedName("layout_id")
        var layoutId: Int? = null,

        @SerializedName("m_CONTENT")
        var content: List<ContentResponseModel>? = null,

        @SerializedName("m_SKIN_SNAP")
        var skinSnap: List<SkinSnapResponseModel>? = null,

        @SerializedName("remark_clean")
        var remarkClean: String? = null,

        @SerializedName("report_dt")
        var reportDt: String? = null,

        @SerializedName("report_id")
        var reportId: Int? = null

): BaseResponseModel(), Parcelable
