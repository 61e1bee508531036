package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the mobile number or email asked about belongs to a member, and which parts of that
 * member's profile are set. Every flag is nullable; a missing key stays null.
 */
data class GetMemberForRegistrationStatusResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("Get_Member_For_Registration_Status")
            val getMemberForRegistrationStatus: GetMemberForRegistrationStatus?
    )

    data class GetMemberForRegistrationStatus(
            @SerializedName("is_registered")
            val isRegistered: Boolean?,
            @SerializedName("is_registered_email")
            val isRegisteredEmail: Boolean?,
            @SerializedName("is_set_birthday")
            val isSetBirthday: Boolean?,
            @SerializedName("is_set_email")
            val isSetEmail: Boolean?,
            @SerializedName("is_set_gender")
            val isSetGender: Boolean?,
            @SerializedName("is_set_password")
            val isSetPassword: Boolean?
    )
}
