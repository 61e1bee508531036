/*
 * Request naming an app page, a section within it and a list of tag ids, each optional and
 * serialised by Gson under its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForCommunityReviewRequestModel(
        @SerializedName("app_page_id")
        var appPageId: Int? = null,
        @SerializedName("app_page_section_id")
        var appPageSectionId: Int? = null,
        @SerializedName("tag_ids")
        var tagIds: List<TagIdsModel>? = null
) : BaseRequestModel()
