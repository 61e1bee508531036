/*
 * Carries the mobile number, its country code and the SMS verification code, keyed by each
 * @SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForRegisterMobileNoRequestModel (

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("sms_verification_code")
    var smsVerificationCode: String? = null
) : BaseRequestModel()
