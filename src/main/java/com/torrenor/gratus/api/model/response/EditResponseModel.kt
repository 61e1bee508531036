/*
 * Pairs an integer multimedia_id with a string value from JSON, and either stays null when its key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EditResponseModel(
    @field:SerializedName("multimedia_id")
    var multimediaId: Int? = null,
    @field:SerializedName("value")
    var value: String? = null
) : BaseResponseModel()
