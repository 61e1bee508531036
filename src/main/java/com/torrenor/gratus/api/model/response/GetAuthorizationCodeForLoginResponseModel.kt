/*
 * Carries one nullable authorizationCode, which Gson fills from the JSON key authorization_code
 * and leaves null otherwise.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAuthorizationCodeForLoginResponseModel(
    @SerializedName("authorization_code")
    var authorizationCode: String? = null
) : BaseResponseModel()
