/*
 * Describes the JSON reply to saving a member's profile image, so Gson can map it onto Kotlin
 * objects. The data nests as response_result, then Save_Member_For_Update_Profile_Image, then
 * m_MEMBER, which holds the member record. Each annotation's key must match the JSON name exactly,
 * including case, or that field stays null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply. responseCode and responseMessage override BaseResponse properties, so status
 * can be read through the base type. responseResult is nullable, so a reply with only a code and
 * message still parses.
 */
data class SaveMemberForUpdateProfileImageResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds the single capitalised key that wraps the saved-image payload.
     */
    data class ResponseResult(
            @SerializedName("Save_Member_For_Update_Profile_Image")
            val saveMemberForUpdateProfileImage: SaveMemberForUpdateProfileImage?
    )

    data class SaveMemberForUpdateProfileImage(
            @SerializedName("m_MEMBER")
            val member: Member?
    )

    /**
     * Every field is nullable, so a missing key becomes null and callers must check each value,
     * such as profileImageUrl, before use. The birth date arrives both as separate day, month and
     * year integers and as the dob string, and nothing here makes them agree.
     */
    data class Member(
            @SerializedName("birth_day")
            val birthDay: Int?,
            @SerializedName("birth_month")
            val birthMonth: Int?,
            @SerializedName("birth_year")
            val birthYear: Int?,
            @SerializedName("dob")
            val dob: String?,
            @SerializedName("gender")
            val gender: String?,
            @SerializedName("is_opt_out")
            val isOptOut: Boolean?,
            @SerializedName("is_sign_consent_form_superapp_ndb")
            val isSignConsentFormSuperappNdb: Boolean?,
            @SerializedName("is_sign_consent_form_superapp_wem")
            val isSignConsentFormSuperappWem: Boolean?,
            @SerializedName("member_code_wem")
            val memberCodeWem: String?,
            @SerializedName("member_email")
            val memberEmail: String?,
            @SerializedName("member_guid_ndb")
            val memberGuidNdb: String?,
            @SerializedName("member_guid_ndb_superapp")
            val memberGuidNdbSuperapp: String?,
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("member_id_wem")
            val memberIdWem: Int?,
            @SerializedName("member_name")
            val memberName: String?,
            @SerializedName("member_nick_name")
            val memberNickName: String?,
            @SerializedName("member_referral_code")
            val memberReferralCode: String?,
            @SerializedName("member_type_id")
            val memberTypeId: Int?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("profile_image")
            val profileImage: String?,
            @SerializedName("profile_image_url")
            val profileImageUrl: String?,
            @SerializedName("system_language_id_preference")
            val systemLanguageIdPreference: Int?
    )
}
