/*
 * A Gson-decoded pair of a multimedia_id and its string value, made parcelable by @Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class ThumbnailResponseModel (
    @SerializedName("multimedia_id") var multimediaId: Int? = null,
    @SerializedName("value") var value: String? = null
) : BaseResponseModel()
