/*
 * Holds the member profile fields sent to create a member. Gson maps each snake_case JSON key to a
 * property through @SerializedName, and @Parcelize generates the code that carries the object
 * between Android components. Every property is a nullable var that defaults to null, so a key
 * missing from the JSON stays null and callers can set fields after construction.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code writes only these constructor properties, so any state held in
 * BaseResponseModel is not part of what it writes.
 */
@Parcelize
class MemberCreateModel(

        @SerializedName("birth_day")
        var birthDay: Int? = null,

        @SerializedName("birth_month")
        var birthMonth: Int? = null,

        @SerializedName("birth_year")
        var birthYear: Int? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("gender")
        var gender: String? = null,

        @SerializedName("is_opt_out")
        var isOptOut: Boolean? = null,

        @SerializedName("member_name")
        var memberName: String? = null,

        @SerializedName("member_nick_name")
        var memberNickName: String? = null,

        @SerializedName("mobile_country_code")
        var mobileCountryCode: String? = null,

        @SerializedName("mobile_no")
        var mobileNo: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("tel")
        var tel: String? = null,

        @SerializedName("tel_country_code")
        var telCountryCode: String? = null

) : BaseResponseModel()
