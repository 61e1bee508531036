/*
 * Parcelable Gson response reading the same three keys as the complete-registration response:
 * cookie GUID, member and token.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForProcessRegistrationResponseModel(

    @SerializedName("cookie_guid")
    var cookieGuid: String? = null,

    @SerializedName("m_MEMBER")
    var member: MemberResponseModel? = null,

    @SerializedName("t_TOKEN")
    var token: TokenResponseModel? = null

) : BaseResponseModel()
