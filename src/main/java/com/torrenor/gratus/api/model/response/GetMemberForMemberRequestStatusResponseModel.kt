/*
 * Carries a member's details and request-status flags, which Gson maps from snake_case JSON keys
 * into nullable properties, so any key absent from the response leaves its property null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The birth date comes as three separate nullable ints, so a caller must check each part before
 * building a date. Each Boolean is nullable, so null (key absent) stays distinct from false.
 * Parcelize writes only the properties declared in this constructor.
 */
@Parcelize
class GetMemberForMemberRequestStatusResponseModel (

        @SerializedName("birth_day")
        var birthDay: Int? = null,

        @SerializedName("birth_month")
        var birthMonth: Int? = null,

        @SerializedName("birth_year")
        var birthYear: Int? = null,

        @SerializedName("gender")
        var gender: String? = null,

        @SerializedName("is_complete_profile")
        var isCompleteProfile: Boolean? = null,

        @SerializedName("is_member_request_valid")
        var isMemberRequestValid: Boolean? = null,

        @SerializedName("is_opt_out")
        var isOptOut: Boolean? = null,

        @SerializedName("member_email")
        var memberEmail: String? = null,

        @SerializedName("member_name")
        var memberName: String? = null,

        @SerializedName("member_nick_name")
        var memberNickName: String? = null,

        @SerializedName("member_tel_no")
        var memberTelNo: String? = null,

        @SerializedName("member_tel_no_country_code")
        var memberTelNoCountryCode: String? = null,

        @SerializedName("message_notice")
        var messageNotice: String? = null,

        @SerializedName("message_registered")
        var messageRegistered: String? = null

) : BaseResponseModel(), Parcelable
