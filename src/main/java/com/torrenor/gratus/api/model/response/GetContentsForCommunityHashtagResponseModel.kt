/*
 * Gson reads the "m_CONTENT" array into content, and @Parcelize generates parcel writing and
 * reading from this constructor property.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForCommunityHashtagResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null
) : BaseResponseModel()
