/*
 * Builds the JSON body for completing a registration: birth date split into day, month and year,
 * contact details, credentials, SMS code and language preference. Each JSON key comes from
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only primary-constructor properties, so any new field must be added here to
 * survive a Parcel round trip. Every field defaults to null, so callers can fill any subset.
 */
@Parcelize
class SaveLoginForCompleteRegistrationRequestModel (

    @SerializedName("birth_day")
    var birthDay: Int? = null,

    @SerializedName("birth_month")
    var birthMonth: Int? = null,

    @SerializedName("birth_year")
    var birthYear: Int? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("facebook_token")
    var facebookToken: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("is_encrypted")
    var isEncrypted: String? = null,

    @SerializedName("is_opt_out")
    var isOptOut: Boolean? = null,

    @SerializedName("member_name")
    var memberName: String? = null,

    @SerializedName("member_nick_name")
    var memberNickName: String? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("password_retyped")
    var passwordRetyped: String? = null,

    @SerializedName("sms_verification_code")
    var smsVerificationCode: String? = null,

    @SerializedName("system_language_id_preference")
    var systemLanguageIdPreference: Int? = null
) : BaseRequestModel()
