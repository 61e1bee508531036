/*
 * Holds the parameters of a request for an SMS verification code at login, with each property
 * bound to a snake_case JSON key for Gson.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which matters because Gson reads
 * and writes its fields by reflection.
 */
@Keep
data class GetSMSVerificationCodeForLoginV2Request(
    @SerializedName("action")
    val action: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("facebook_token")
    val facebookToken: String?,
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("recaptcha_token")
    val recaptchaToken: String?,
    @SerializedName("site_key")
    val siteKey: String?, // website key for recaptcha
    @SerializedName("recaptcha_error")
    val recaptchaError: String?
)
