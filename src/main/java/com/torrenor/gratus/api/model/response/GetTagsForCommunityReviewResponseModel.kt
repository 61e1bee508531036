/*
 * Wraps the list of tag types read from the m_TAG_TYPE key of a community review reply.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForCommunityReviewResponseModel(
    @SerializedName(value = "m_TAG_TYPE", alternate = [])
    var tagType: List<TagTypeResponseModel>? = null
) : BaseResponseModel()
