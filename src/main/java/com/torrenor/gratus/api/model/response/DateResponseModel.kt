/*
 * Pairs an optional integer multimedia_id with a string value, both read by Gson and null when
 * missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DateResponseModel(

        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,

        @SerializedName("value")
        var value: String? = null

) : BaseResponseModel()
