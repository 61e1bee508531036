/*
 * Maps the token-key reply for Gson: response_result wraps a keyed object that holds tokenKey, and
 * either level may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * tokenKey is the key the server stored the access token under.
 */
data class SaveAccessTokenForTokenKeyValueResponse(@SerializedName("response_code") override val responseCode: Int,
                                                   @SerializedName("response_message") override val responseMessage: String,
                                                   @SerializedName("response_result") val responseResult: ResponseResult?)
    : BaseResponse() {

    /**
     * Null when the reply has no result under the keyed name.
     */
    data class ResponseResult(@SerializedName("Save_Access_Token_For_Token_Key_Value") val saveAccessTokenForTokenKeyValue: SaveAccessTokenForTokenKeyValue?)

    /**
     * tokenKey stays null when token_key is missing from the JSON.
     */
    data class SaveAccessTokenForTokenKeyValue(@SerializedName("token_key") val tokenKey: String?)
}
