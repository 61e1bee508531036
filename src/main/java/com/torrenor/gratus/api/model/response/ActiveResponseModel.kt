/*
 * Same shape as ActionImageResponseModel: a nullable multimedia id and string value parsed from
 * JSON, extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActiveResponseModel (
        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,
        @SerializedName("value")
        var value: String? = null
) : BaseResponseModel()
