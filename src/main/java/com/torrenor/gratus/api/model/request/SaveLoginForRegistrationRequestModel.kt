/*
 * Holds a new member's registration as a parcelable request body. Gson writes each property under
 * the key in its @SerializedName, so renaming a property keeps the wire key, while editing the
 * annotation changes what the server receives. Every field is nullable and defaults to null, so a
 * caller sets only the ones that apply, such as the SMS verification code or the Facebook, WeChat
 * or Weibo tokens.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForRegistrationRequestModel(
        @SerializedName("birth_day")
        var birthDay: Int? = null,
        @SerializedName("birth_month")
        var birthMonth: Int? = null,
        @SerializedName("birth_year")
        var birthYear: Int? = null,
        @SerializedName("campaign_id")
        var campaignId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("facebook_token")
        var facebookToken: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("is_encrypted")
        var encrypted: String? = null,
        @SerializedName("is_opt_out")
        var optOut: Boolean? = null,
        @SerializedName("member_name")
        var memberName: String? = null,
        @SerializedName("member_referral_code")
        var memberReferralCode: String? = null,
        @SerializedName("member_share_guid")
        var memberShareGuid: String? = null,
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
        @SerializedName("wechat_openid")
        var wechatOpenid: String? = null,
        @SerializedName("wechat_token")
        var wechatToken: String? = null,
        @SerializedName("wechat_unionid")
        var wechatUnionid: String? = null,
        @SerializedName("weibo_token")
        var weiboToken: String? = null,
        @SerializedName("weibo_uid")
        var weiboUid: String? = null
) : BaseRequestModel()
