/*
 * Parcelable Gson response bundling a cookie GUID, a member model and a token model from one
 * reply.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForCompleteRegistrationResponseModel(

    @SerializedName("cookie_guid")
    var cookieGuid: String? = null,

    @SerializedName("m_MEMBER")
    var member: MemberResponseModel? = null,

    @SerializedName("t_TOKEN")
    var token: TokenResponseModel? = null

) : BaseResponseModel()
