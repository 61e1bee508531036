/*
 * Models a login SMS code request with five optional strings: action, email, Facebook token,
 * mobile number and country code.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, and Gson uses its SerializedName key.
 */
@Parcelize
class GetSMSVerificationCodeForLoginRequestModel(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("facebook_token")
    var facebookToken: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null
) : BaseRequestModel(), Parcelable
