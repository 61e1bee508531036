/*
 * Models the reply to the SMS login code request. Gson fills responseCode and responseMessage,
 * which override BaseResponse members, plus a nested result whose flags report whether the code
 * was sent and the caller's registration state.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetSMSVerificationCodeForLoginV2Response(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wraps the payload under a single JSON key, so a reply without that key leaves the field
     * null.
     */
    data class ResponseResult(
        @SerializedName("Get_SMS_Verification_Code_For_Login_V2")
        val  getSMSVerificationCodeForLogin: GetSMSVerificationCodeForLoginV2?
    )
    /**
     * All four flags are nullable, so callers should treat an absent flag as unknown rather than
     * as false.
     */
    data class GetSMSVerificationCodeForLoginV2(
        @SerializedName("is_registered_facebook_login")
        val isRegisteredFacebookLogin: Boolean?,
        @SerializedName("is_registered_member")
        val isRegisteredMember: Boolean?,
        @SerializedName("is_sent")
        val isSent: Boolean?,
        @SerializedName("is_set_birthday")
        val isSetBirthday: Boolean?
    )
}
