/*
 * Holds a mobile number, its country code and a report id, mapped by Gson to snake_case keys;
 * Parcelize generates the parcel code.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportDetailRequestModel(

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("report_id")
    var reportId: Int? = null

) : BaseRequestModel()
