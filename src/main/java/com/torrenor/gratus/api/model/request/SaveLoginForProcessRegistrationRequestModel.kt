package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Completes a registration the member was invited to; accountId is the query string the invitation
 * was opened with, the same one GetMemberForMemberRequestStatus is asked with.
 */
@Parcelize
class SaveLoginForProcessRegistrationRequestModel(
        @SerializedName("birth_day")
        var day: Int? = null,
        @SerializedName("birth_month")
        var month: Int? = null,
        @SerializedName("birth_year")
        var year: Int? = null,
        @SerializedName("gender")
        var sex: String? = null,
        @SerializedName("is_encrypted")
        var informedEmail: String? = null,
        @SerializedName("is_opt_out")
        var newsletterOn: Boolean? = null,
        @SerializedName("member_name")
        var displayName: String? = null,
        @SerializedName("mobile_no")
        var phone: String? = null,
        @SerializedName("mobile_no_country_code")
        var phoneCode: String? = null,
        @SerializedName("password")
        var passcode: String? = null,
        @SerializedName("password_retyped")
        var repeatPassword: String? = null,
        @SerializedName("query_string")
        var accountId: String? = null
) : BaseRequestModel()
