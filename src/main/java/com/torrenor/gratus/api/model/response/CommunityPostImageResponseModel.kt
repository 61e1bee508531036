/*
 * Pairs a multimedia id with a string value for one post image; keys absent from the JSON stay
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityPostImageResponseModel(
  @SerializedName("multimedia_id") var multimediaId: Int? = null,
  @SerializedName("value") var value: String? = null
) : BaseResponseModel()
