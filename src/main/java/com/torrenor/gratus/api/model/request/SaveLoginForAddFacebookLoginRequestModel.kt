/*
 * Request body sending an email, a Facebook token and an SMS verification code under the Gson keys
 * email, facebook_token and sms_verification_code.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForAddFacebookLoginRequestModel(
        @SerializedName("email")
        var email: String? = null,

        @SerializedName("facebook_token")
        var facebookToken: String? = null,

        @SerializedName("sms_verification_code")
        var smsVerificationCode: String? = null


) : BaseRequestModel()
