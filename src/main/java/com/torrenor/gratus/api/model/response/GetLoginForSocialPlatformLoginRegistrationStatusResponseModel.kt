/*
 * Carries per-platform registration flags, each mapped by Gson from its own is_registered_ key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each flag stays null when its key is missing, so callers must tell null apart from false.
 */
@Parcelize
class GetLoginForSocialPlatformLoginRegistrationStatusResponseModel(
        @SerializedName("is_registered_facebook")
        var isRegisteredFacebook: Boolean? = null,

        @SerializedName("is_registered_wechat")
        var isRegisteredWechat: Boolean? = null,

        @SerializedName("is_registered_weibo")
        var isRegisteredWeibo: Boolean? = null
) : BaseResponseModel()
