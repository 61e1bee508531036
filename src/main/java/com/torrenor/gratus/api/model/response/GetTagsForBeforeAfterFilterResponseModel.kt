/*
 * Wraps the tag list of a before/after filter reply, read from the m_TAG key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForBeforeAfterFilterResponseModel(
    @SerializedName(value = "m_TAG", alternate = [])
    var tag: List<TagResponseModel>? = null
) : BaseResponseModel()
