/*
 * Request body with seven optional contact and social identifiers, each serialized by Gson under
 * its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * None of the seven values is required, and with Gson's default settings any value left null is
 * omitted from the JSON.
 */
@Parcelize
class GetMemberForRegistrationStatusRequestModel(

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("member_referral_code")
    var memberReferralCode: String? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("wechat_openid")
    var wechatOpenid: String? = null,

    @SerializedName("wechat_unionid")
    var wechatUnionid: String? = null,

    @SerializedName("weibo_uid")
    var weiboUid: String? = null

) : BaseRequestModel()
