/*
 * Pairs a nullable multimedia id with a nullable string value, both filled by Gson from snake_case
 * JSON keys, extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActionImageResponseModel (
        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,
        @SerializedName("value")
        var value: String? = null
) : BaseResponseModel()
