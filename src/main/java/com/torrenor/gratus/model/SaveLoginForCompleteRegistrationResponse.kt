/*
 * Gson model of the server's reply after saving the login that completes a registration. The code
 * and message override BaseResponse members, and the token sits three levels down under
 * response_result. Every level is nullable, so callers must null-check each step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveLoginForCompleteRegistrationResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Save_Login_For_Complete_Registration")
        val saveLoginForCompleteRegistration: SaveLoginForCompleteRegistration?
    )

    /**
     * The token of the newly registered member; null when the server sent none.
     */
    data class SaveLoginForCompleteRegistration(
        @SerializedName("t_TOKEN")
        val token: Token?
    )

    /**
     * Each token field may be null on its own, so a token object does not mean there is an access
     * token.
     */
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
