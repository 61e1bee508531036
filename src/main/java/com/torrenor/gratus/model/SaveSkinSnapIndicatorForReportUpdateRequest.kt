/*
 * Holds the request fields for updating a report's skin snap indicator, each bound by Gson to its
 * snake_case JSON key through @SerializedName.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveSkinSnapIndicatorForReportUpdateRequest(
    @SerializedName("is_remove")
    val isRemove: Boolean?,
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("system_id")
    val systemId: Int?
) : BaseRequestModel()
