/*
 * Carries the result of checking a login SMS code: a verified flag, the login name and a
 * registration-completion URL, each null when its key is missing, so a null flag differs from
 * false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetVerifySMSVerificationCodeResultForLoginResponseModel(

    @SerializedName("complete_registration_url")
    var completeRegistrationUrl: String? = null,

    @SerializedName("is_verified")
    var isVerified: Boolean? = null,

    @SerializedName("login_name")
    var loginName: String? = null

) : BaseResponseModel()
