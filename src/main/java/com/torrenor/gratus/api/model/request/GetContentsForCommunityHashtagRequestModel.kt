/*
 * Carries only tag ids, serialized under the JSON key tag_ids, for a community hashtag content
 * request.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForCommunityHashtagRequestModel(
    @SerializedName("tag_ids")
    var tagIds: List<TagIdsModel>? = null,
) : BaseRequestModel()
