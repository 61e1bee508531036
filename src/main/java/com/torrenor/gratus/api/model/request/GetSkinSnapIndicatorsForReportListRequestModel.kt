/*
 * Holds a mobile number with its country code plus filter fields: a count, a number of months and
 * a from/to date pair, each mapped by Gson to its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportListRequestModel(
    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("no_of_month")
    var noOfMonth: Int? = null,

    @SerializedName("report_dt_from")
    var reportDtFrom: String? = null,

    @SerializedName("report_dt_to")
    var reportDtTo: String? = null

) : BaseRequestModel()
