/*
 * Reports a member's registration state as nullable flags, one per sign-in channel plus profile
 * and password status, parsed by Gson from the listed JSON keys.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each flag is a nullable Boolean, so a missing key reads as null rather than false, and callers
 * must treat the two apart.
 */
@Parcelize
class GetMemberForRegistrationStatusResponseModel (

        @SerializedName("is_complete_profile")
        var isCompleteProfile: Boolean? = null,

        @SerializedName("is_registered")
        var isRegistered: Boolean? = null,

        @SerializedName("is_registered_email")
        var isRegisteredEmail: Boolean? = null,

        @SerializedName("is_registered_mobile_no")
        var isRegisteredMobileNo: Boolean? = null,

        @SerializedName("is_registered_wechat")
        var isRegisteredWechat: Boolean? = null,

        @SerializedName("is_registered_weibo")
        var isRegisteredWeibo: Boolean? = null,

        @SerializedName("is_set_password")
        var isSetPassword: Boolean? = null

) : BaseResponseModel(), Parcelable
