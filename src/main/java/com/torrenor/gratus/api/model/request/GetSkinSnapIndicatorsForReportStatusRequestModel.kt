/*
 * Pairs a request id with a mobile number and its country code; Gson serializes each under its
 * annotated snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportStatusRequestModel(

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("request_id")
    var requestId: Int? = null

) : BaseRequestModel()
