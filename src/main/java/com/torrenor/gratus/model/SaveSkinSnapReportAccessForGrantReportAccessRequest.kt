/*
 * Carries a report id and a telephone number with its country code as a Parcelable request body.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * The property countryCode is serialized as tel_no_country_code, so renaming it leaves the JSON
 * key unchanged.
 */
@Parcelize
data class SaveSkinSnapReportAccessForGrantReportAccessRequest(
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("tel_no_country_code")
    val countryCode: String?,
    @SerializedName("tel_no")
    val telNo: String?
) : BaseRequestModel()
