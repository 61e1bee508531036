/*
 * Holds the values submitted to check an SMS verification code during login, written by Gson under
 * the snake_case keys named in each @SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * birthMonth and birthYear are separate Ints with no range check, and mobileNo is kept apart from
 * its country code.
 */
@Parcelize
class GetVerifySMSVerificationCodeResultForLoginRequestModel(

        @SerializedName("action")
        var action: String? = null,

        @SerializedName("birth_month")
        var birthMonth: Int? = null,

        @SerializedName("birth_year")
        var birthYear: Int? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("member_request_guid")
        var memberRequestGuid: String? = null,

        @SerializedName("mobile_no")
        var mobileNo: String? = null,

        @SerializedName("mobile_no_country_code")
        var mobileNoCountryCode: String? = null,

        @SerializedName("sms_verification_code")
        var smsVerificationCode: String? = null

) : BaseRequestModel()
