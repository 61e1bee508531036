/*
 * Carries a token response decoded by Gson: access and refresh tokens, the token type, and an
 * expiry count held as a Long.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any field absent from the JSON stays null.
 */
@Parcelize
class TokenResponseModel(

        @SerializedName("access_token")
        var accessToken: String? = null,

        @SerializedName("expires_in")
        var expiresIn: Long? = null,

        @SerializedName("refresh_token")
        var refreshToken: String? = null,

        @SerializedName("token_type")
        var tokenType: String? = null

) : BaseResponseModel()
