/*
 * Holds the fields of a request for an access token at login, with slots for password, mobile
 * number, refresh token, authorization code and Facebook, WeChat and Weibo credentials. Gson maps
 * each property to the snake_case key in its SerializedName annotation, and the class is
 * Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so a new constructor
 * property is parceled without extra code. Only isEncrypted is non-nullable, so every caller must
 * supply it, while the other fields may be left null.
 */
@Parcelize
data class GetAccessTokenForLoginRequest(
        @SerializedName("account_type") val accountType: String?,
        @SerializedName("authorization_code") val authorizationCode: String?,
        @SerializedName("cookie_guid") val cookieGuid: String?,
        @SerializedName("facebook_token") val facebookToken: String?,
        @SerializedName("is_encrypted") val isEncrypted: String,
        @SerializedName("member_type_id") val memberTypeId: Int?,
        @SerializedName("mobile_no") val mobileNo: String?,
        @SerializedName("mobile_no_country_code") val mobileNoCountryCode: String?,
        @SerializedName("password") val password: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("system_id") val systemId: Int?,
        @SerializedName("user_type") val userType: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("wechat_openid") val wechatOpenid: String?,
        @SerializedName("wechat_token") val wechatToken: String?,
        @SerializedName("wechat_unionid") val wechatUnionid: String?,
        @SerializedName("weibo_token") val weiboToken: String?,
        @SerializedName("weibo_uid") val weiboUid: String?
) : BaseRequestModel(), Parcelable
