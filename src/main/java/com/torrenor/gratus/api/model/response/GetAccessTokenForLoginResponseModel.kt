/*
 * Pairs a cookie_guid string with a TokenResponseModel parsed from the nested t_TOKEN object;
 * either is null when its key is absent from the JSON.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccessTokenForLoginResponseModel(

        @SerializedName(value = "cookie_guid")
        var cookieGuid: String? = null,
        @SerializedName(value = "t_TOKEN")
        var token: TokenResponseModel? = null

): BaseResponseModel(), Parcelable
