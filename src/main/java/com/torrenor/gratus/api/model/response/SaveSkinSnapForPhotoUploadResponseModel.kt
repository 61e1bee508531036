/*
 * Carries the outcome of a skin snap photo upload: a success flag and an error message, both null
 * when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapForPhotoUploadResponseModel(
    @SerializedName("error_message")
    var errorMessage: String? = null,

    @SerializedName("is_success")
    var isSuccess: Boolean? = null
) : BaseResponseModel()
