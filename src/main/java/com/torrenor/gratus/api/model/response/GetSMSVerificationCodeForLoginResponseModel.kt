/*
 * Holds the flags returned when an SMS verification code is requested for login.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Flags are nullable Booleans, so a missing key stays null, distinct from false.
 */
@Parcelize
class GetSMSVerificationCodeForLoginResponseModel(
    @SerializedName("is_registered_facebook_login")
    var isRegisteredFacebookLogin: Boolean? = null,
    @SerializedName("is_registered_member")
    var isRegisteredMember: Boolean? = null,
    @SerializedName("is_sent")
    var isSent: Boolean? = null,
    @SerializedName("is_set_birthday")
    var isSetBirthday: Boolean? = null) : BaseResponseModel()
