/*
 * Request carrying three optional id lists (community channels, content and tags), each serialised
 * by Gson under a snake_case key and parcelable for passing between components.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommunityChannelIdsModel
import com.torrenor.gratus.api.model.response.ContentIdsModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForHashtagRequestModel(
        @SerializedName("community_channel_ids")
        var communityChannelIds: List<CommunityChannelIdsModel>? = null,
        @SerializedName("content_ids")
        var contentIds: List<ContentIdsModel>? = null,
        @SerializedName("tag_ids")
        var tagIds: List<TagIdsModel>? = null
) : BaseRequestModel()
