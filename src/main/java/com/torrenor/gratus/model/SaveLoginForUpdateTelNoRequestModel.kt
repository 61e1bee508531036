/*
 * Request model carrying a mobile number, its country code, a password and an SMS verification
 * code, serialized by Gson under snake_case keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveLoginForUpdateTelNoRequestModel(
        @SerializedName("action")
        val action: String? = null,
        @SerializedName("mobile_no")
        var mobileNo: String? = null,
        @SerializedName("mobile_no_country_code")
        var mobileNoCountryCode: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("sms_verification_code")
        var smsVerificationCode: String? = null
) : BaseRequestModel()
