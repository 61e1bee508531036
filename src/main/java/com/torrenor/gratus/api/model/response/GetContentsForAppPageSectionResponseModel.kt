/*
 * Gson fills content from the "m_CONTENT" array and url from the "url" key, and any key missing
 * from the JSON leaves its property null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForAppPageSectionResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null,
    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
