/*
 * Maps one image entry from JSON to a multimedia id, a url and a value string; each field stays
 * null when its key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ContentImageResponseModel(
    @SerializedName("multimedia_id") var multimediaId: Int? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("value") var value: String? = null
) : BaseResponseModel()
