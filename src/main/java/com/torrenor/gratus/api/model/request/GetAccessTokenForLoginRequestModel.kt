/*
 * Holds the fields of a login token request in one mutable object, which Gson writes as JSON under
 * the key in each @SerializedName and which Parcelize lets Android pass between components as a
 * Parcelable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so the object can be built empty and filled with only the
 * fields one login path needs. Renaming a property leaves the JSON key alone, but editing an
 * annotation string changes the request. isEncrypted is a String, not a Boolean.
 */
@Parcelize
class GetAccessTokenForLoginRequestModel(
        @SerializedName("account_type")
        var accountType: String? = null,
        @SerializedName("authorization_code")
        var authorizationCode: String? = null,
        @SerializedName("cookie_guid")
        var cookieGuid: String? = null,
        @SerializedName("facebook_token")
        var facebookToken: String? = null,
        @SerializedName("is_encrypted")
        var isEncrypted: String? = null,
        @SerializedName("member_type_id")
        var memberTypeId: Int? = null,
        @SerializedName("mobile_no")
        var mobileNo: String? = null,
        @SerializedName("mobile_no_country_code")
        var mobileNoCountryCode: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null,
        @SerializedName("system_id")
        var systemId: Int? = null,
        @SerializedName("user_type")
        var userType: String? = null,
        @SerializedName("username")
        var username: String? = null,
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
