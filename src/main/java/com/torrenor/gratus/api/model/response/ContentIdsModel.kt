/*
 * Carries a single nullable content id, parsed from the JSON content_id key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ContentIdsModel(
    @SerializedName("content_id") var contentId: Int? = null
) : BaseResponseModel()
