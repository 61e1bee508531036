/*
 * Holds a count, a month count and a mobile number with its country code, each nullable and named
 * for JSON by its SerializedName key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a caller sets only the ones it needs; Parcelize writes just
 * these constructor properties.
 */
@Parcelize
class GetSkinSnapIndicatorsForAllReportListRequestModel(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,
    @SerializedName("no_of_month")
    var noOfMonth: Int? = null
) : BaseRequestModel()
