/*
 * Parcelable Gson response carrying the "facebook_token" string, which stays null when the reply
 * omits it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForAddFacebookLoginResponseModel(

    @SerializedName("facebook_token")
    var facebookToken: String? = null

) : BaseResponseModel()
