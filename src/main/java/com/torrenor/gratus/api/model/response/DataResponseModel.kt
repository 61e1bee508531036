/*
 * Holds flat string fields that Gson fills from the SerializedName keys, leaving absent keys null,
 * and Parcelize lets the object pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field, timestamp included, is typed String, so numeric values arrive as text and callers
 * must parse them.
 */
@Parcelize
class DataResponseModel(

        @SerializedName("code_url")
        var codeUrl: String? = null,

        @SerializedName("mode")
        var mode: String? = null,

        @SerializedName("noncestr")
        var noncestr: String? = null,

        @SerializedName("params")
        var params: String? = null,

        @SerializedName("partnerid")
        var partnerid: String? = null,

        @SerializedName("prepayid")
        var prepayid: String? = null,

        @SerializedName("sign")
        var sign: String? = null,

        @SerializedName("timestamp")
        var timestamp: String? = null,

        @SerializedName("tn")
        var tn: String? = null,

        @SerializedName("url")
        var url: String? = null,

        @SerializedName("wx_app_id")
        var wxAppId: String? = null

) : BaseResponseModel()
