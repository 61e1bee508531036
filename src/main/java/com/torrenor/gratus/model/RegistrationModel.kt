/*
 * Holds the details gathered for sign-up, including optional social-login tokens and a raw JSON
 * parameter object, and converts them to and from a JSON string with Gson. toJson writes every
 * property, and the string constructor reads such a string back into a new instance.
 */
package com.torrenor.gratus.model

import com.google.gson.Gson
import org.json.JSONObject

data class RegistrationModel(
    var name: String? = null,
    var password: String = "",
    var retypePassword: String = "",
    var countryCode: String = "",
    var mobileNo: String = "",
    var gender: String?= null,
    var birthDay: Int? = null,
    var birthMonth: Int? = null,
    var birthYear: Int? = null,
    var email: String = "",
    var verificationCode: String = "",
    var memberReferralCode: String? = null,
    var memberShareGuid: String? = null,
    var facebookAccessToken: String = "",
    var isOptOut: Boolean? = null,
    var wechatOpenid: String? = null,
    var wechatToken: String? = null,
    var wechatUnionid: String? = null,
    var weiboToken: String? = null,
    var weiboUid: String? = null,
    var registerParamsObject: JSONObject? = null
) {

    /**
     * Gson parses into a temporary instance first, because a secondary constructor cannot return a
     * different object; each of its fields is then copied onto this one. If parsing yields null,
     * every field keeps its default, and malformed JSON makes Gson throw.
     */
    constructor(json: String) : this() {
        val model = Gson().fromJson<RegistrationModel>(json, RegistrationModel::class.java)
        model?.let {
            name = model.name
            password = model.password
            retypePassword = model.retypePassword
            countryCode = model.countryCode
            mobileNo = model.mobileNo
            gender = model.gender
            birthDay = model.birthDay
            birthMonth = model.birthMonth
            birthYear = model.birthYear
            email = model.email
            verificationCode = model.verificationCode
            memberReferralCode = model.memberReferralCode
            // memberShareGuid and the wechat and weibo fields are copied as well.
            memberShareGuid = model.memberShareGuid
            wechatOpenid = model.wechatOpenid
            wechatToken = model.wechatToken
            wechatUnionid = model.wechatUnionid
            weiboToken = model.weiboToken
            weiboUid = model.weiboUid
            facebookAccessToken = model.facebookAccessToken
            isOptOut = model.isOptOut
            registerParamsObject = model.registerParamsObject
        }
    }

    /**
     * Serializes every property of this instance with Gson's default settings, so nulls are left
     * out of the output.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
