/*
 * Parcelable request body naming a user by mobile number and country code plus request and
 * campaign ids; every field but referralCode can be reassigned after construction.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSkinSnapIndicatorsForReportStatusRequest(
    @SerializedName("mobile_no")
    var mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String?,

    @SerializedName("request_id")
    var requestId: Int?,

    @SerializedName("campaign_id")
    var campaignId: Int?,

    @SerializedName("referral_code")
    val referralCode: String?
): BaseRequestModel()
