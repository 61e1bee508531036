/*
 * Gson response reporting the "is_success" flag as a nullable Boolean that stays null when the key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForRegisterMobileNoResponseModel(

    @SerializedName("is_success")
    var isSuccess: Boolean? = null

) : BaseResponseModel()
