/*
 * Request body for adding a social login. Besides email and SMS code, it carries Facebook, WeChat
 * and Weibo credentials, each under its own snake_case Gson key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String defaulting to null, so any subset may be left unset.
 */
@Parcelize
class SaveLoginForAddSocialPlatformLoginRequestModel(
        @SerializedName("email")
        var email: String? = null,

        @SerializedName("facebook_token")
        var facebookToken: String? = null,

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
