/*
 * Wraps the is_facebook_login_registered flag; null means the key was absent or null, which is
 * distinct from false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetLoginForFacebookLoginRegistrationStatusResponseModel(
        @SerializedName("is_facebook_login_registered")
        var isFacebookLoginRegistered: Boolean? = null
) : BaseResponseModel()
