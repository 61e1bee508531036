/*
 * Gson maps the "m_CONTENT" array onto content, and callers must handle null when the server omits
 * that array.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForCommunityChannelResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null
) : BaseResponseModel()
