/*
 * Collects four nullable tag lists for a community landing reply, each read from its own
 * m_TAG-prefixed key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All parameters default to null, so a key missing from the JSON leaves its list null rather than
 * empty.
 */
@Parcelize
class GetTagsForCommunityLandingResponseModel(
    @SerializedName(value = "m_TAG", alternate = [])
    var tag: List<TagResponseModel>? = null,
    @SerializedName(value = "m_TAG_ARTICLE", alternate = [])
    var tagArticle: List<TagArticleResponseModel>? = null,
    @SerializedName(value = "m_TAG_JTBD", alternate = [])
    var tagJtbd: List<TagJtbdResponseModel>? = null,
    @SerializedName(value = "m_TAG_PROGRAM", alternate = [])
    var tagProgram: List<TagProgramResponseModel>? = null
) : BaseResponseModel()
