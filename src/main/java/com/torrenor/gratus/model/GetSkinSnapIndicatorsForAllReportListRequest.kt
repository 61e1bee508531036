/*
 * Holds four nullable request parameters that Gson writes under the snake_case keys given in each
 * SerializedName annotation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from the four constructor properties.
 */
@Parcelize
data class GetSkinSnapIndicatorsForAllReportListRequest(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("no_of_month")
    val noOfMonth: Int?
) : BaseRequestModel()
