/*
 * Holds the code that Gson reads from the JSON key authorization_code, which stays null when the
 * key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAuthorizationCodeForLoginChatbotResponseModel(
    @SerializedName("authorization_code")
    var authorizationCode: String? = null
) : BaseResponseModel()
