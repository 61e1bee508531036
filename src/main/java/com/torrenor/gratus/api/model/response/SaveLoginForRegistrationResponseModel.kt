/*
 * Parcelable Gson response holding a cookie GUID and a token model, with no member object, unlike
 * the process and complete variants.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForRegistrationResponseModel(

    @SerializedName("cookie_guid")
    var cookieGuid: String? = null,

    @SerializedName("t_TOKEN")
    var token: TokenResponseModel? = null

) : BaseResponseModel()
