/*
 * Gson parses the "m_CONTENT" array into content, and @Parcelize lets the result travel in a
 * Bundle or Intent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForBrandRecommendationResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null
) : BaseResponseModel()
