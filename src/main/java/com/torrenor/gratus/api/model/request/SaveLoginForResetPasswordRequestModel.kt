/*
 * Holds the password-reset payload: email, mobile number with country code, the new password with
 * its retyped copy, and the SMS code, all under snake_case JSON keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForResetPasswordRequestModel (

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("is_encrypted")
    var isEncrypted: String? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("password_retyped")
    var passwordRetyped: String? = null,

    @SerializedName("sms_verification_code")
    var smsVerificationCode: String? = null
) : BaseRequestModel()
