/*
 * Maps a login token JSON response through Gson: "response_result" nests
 * "Get_Access_Token_For_Login", which holds a success flag and a "t_TOKEN" object with access and
 * refresh tokens. Every nested class field is declared nullable, so callers must null-check each
 * level before reading the token.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetAccessTokenForLoginResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Access_Token_For_Login")
        val getAccessTokenForLogin: GetAccessTokenForLogin?
    )

    /**
     * Because isGetAccessToken is a nullable Boolean, an absent flag reads as null, which is
     * distinct from false.
     */
    data class GetAccessTokenForLogin(
        @SerializedName("is_get_access_token")
        val isGetAccessToken: Boolean?,

        @SerializedName("t_TOKEN")
        val token: Token?
    )

    data class Token(
        @SerializedName("access_token")
        val accessToken: String?,

        @SerializedName("expires_in")
        val expiresIn: Long?,

        @SerializedName("refresh_token")
        val refreshToken: String?,

        @SerializedName("token_type")
        val tokenType: String?
    )
}
