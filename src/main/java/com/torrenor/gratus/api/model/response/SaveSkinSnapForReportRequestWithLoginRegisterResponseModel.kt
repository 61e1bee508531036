/*
 * Gson fills the nullable requestId and token from the JSON keys request_id and t_TOKEN; a missing
 * key leaves its field null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class
SaveSkinSnapForReportRequestWithLoginRegisterResponseModel(
        @SerializedName("request_id")
        var requestId: Int? = null,
        @SerializedName("t_TOKEN")
        var token: TokenResponseModel? = null
): BaseResponseModel(), Parcelable
