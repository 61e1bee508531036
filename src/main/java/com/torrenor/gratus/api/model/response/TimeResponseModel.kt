/*
 * Uses the same two JSON keys as the thumbnail model, multimedia_id and value, which Gson decodes
 * into nullable fields.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class TimeResponseModel (
    @SerializedName("multimedia_id") var multimediaId: Int? = null,
    @SerializedName("value") var value: String? = null
) : BaseResponseModel()
