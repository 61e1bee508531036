/*
 * Maps the JSON key multimedia_id to a nullable ID that stays null if the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MultimediasModel(
    @SerializedName("multimedia_id")
    var multimediaId: Int? = null
) : BaseResponseModel()
