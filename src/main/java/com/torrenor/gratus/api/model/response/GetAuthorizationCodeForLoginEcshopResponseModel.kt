/*
 * Has the same shape as the chatbot variant: a nullable authorizationCode filled from
 * authorization_code by Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAuthorizationCodeForLoginEcshopResponseModel(
    @SerializedName("authorization_code")
    var authorizationCode: String? = null
) : BaseResponseModel()
