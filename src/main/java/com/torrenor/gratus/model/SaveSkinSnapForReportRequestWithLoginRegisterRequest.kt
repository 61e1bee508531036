package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Requests a skin snap report and, as isIncludeLogin / isIncludeRegister say, logs the member in
 * or registers them with the mobile number and SMS code in the same call. Every field is
 * nullable; Gson leaves out the null ones.
 */
data class SaveSkinSnapForReportRequestWithLoginRegisterRequest(
        @SerializedName("act") val act: String?,
        @SerializedName("app_id") val appId: String?,
        @SerializedName("birth_day") val birthDay: Int?,
        @SerializedName("birth_month") val birthMonth: Int?,
        @SerializedName("birth_year") val birthYear: Int?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("campaign_code") val campaignCode: String?,
        @SerializedName("campaign_id") val campaignId: Int?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("device_id") val deviceId: String?,
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("is_cleaned") val isCleaned: Boolean?,
        @SerializedName("is_include_login") val isIncludeLogin: Boolean?,
        @SerializedName("is_include_register") val isIncludeRegister: Boolean?,
        @SerializedName("is_opt_out") val isOptOut: Boolean?,
        @SerializedName("is_share_external_parties") val isShareExternalParties: Boolean?,
        @SerializedName("mobile_no") val mobileNo: String?,
        @SerializedName("mobile_no_country_code") val mobileNoCountryCode: String?,
        @SerializedName("password") val password: String?,
        @SerializedName("platform_name") val platformName: String?,
        @SerializedName("referral_code") val referralCode: String?,
        @SerializedName("sms_verification_code") val smsVerificationCode: String?
)
