/*
 * Gson response exposing "is_success" as a nullable Boolean, so a missing key differs from false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForAddSocialPlatformLoginResponseModel(

    @SerializedName("is_success")
    var isSuccess: Boolean? = null

) : BaseResponseModel()
