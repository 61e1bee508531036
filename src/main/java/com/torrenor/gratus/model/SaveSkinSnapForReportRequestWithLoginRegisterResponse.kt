/*
 * Gson maps the JSON reply to a skin-snap report request into nested data classes. The top level
 * carries a code and a message, which override members of BaseResponse, plus an optional result.
 * That result wraps one payload holding profile state, a request id, an optional token set,
 * share-prompt texts and an optional error object. Every nested field is nullable, so callers must
 * null-check each level before use.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveSkinSnapForReportRequestWithLoginRegisterResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?

): BaseResponse() {
    /**
     * Adds no fields of its own; it only nests the payload under one JSON key.
     */
    data class ResponseResult(
            @SerializedName("Save_Skin_Snap_For_Report_Request_With_Login_Register")
            val saveSkinSnapForReportRequestWithLoginRegister: SaveSkinSnapForReportRequestWithLoginRegister?
    )
    data class SaveSkinSnapForReportRequestWithLoginRegister(

            @SerializedName("is_complete_profile")
            val isCompleteProfile: Boolean?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("request_id")
            val requestId: Int?,
            @SerializedName("t_TOKEN")
            val token: Token?,
    @SerializedName("is_share_prompt")
    val isSharePrompt: Boolean?,
    @SerializedName("prompt_yes")
    val promptYes: String?,
    @SerializedName("prompt_no")
    val promptNo: String?,
    @SerializedName("error_object")
    val errorObject: ErrorObject?
    )

    /**
     * expiresIn is a nullable Long, so an absent value reads as null, not zero.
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

    /**
     * Holds an error text together with a button label, and both may be null.
     */
    data class ErrorObject(
        @SerializedName("error_message")
        val errorMessage : String?,
        @SerializedName("button_name")
        val buttonName : String?
    )
}
