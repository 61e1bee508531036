/*
 * Request that carries one Facebook token under the JSON key facebook_token; it is null unless
 * set.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetLoginForFacebookLoginRegistrationStatusRequestModel(
        @SerializedName("facebook_token")
        var facebookToken: String? = null
) : BaseRequestModel()
