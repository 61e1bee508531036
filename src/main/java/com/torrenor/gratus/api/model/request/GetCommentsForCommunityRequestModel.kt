/*
 * Carries the query fields of a comment request as mutable, nullable properties. Gson maps them to
 * the snake_case keys in the annotations, so renaming a property leaves the JSON unchanged.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommentTypeIdsModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

/**
 * A single commentTypeId and a list commentTypeIds sit side by side, and nothing here stops a
 * caller from setting both. Unset lists stay null rather than empty.
 */
@Parcelize
class GetCommentsForCommunityRequestModel(
        @SerializedName("app_page_id")
        var appPageId: Int? = null,
        @SerializedName("app_page_section_id")
        var appPageSectionId: Int? = null,
        @SerializedName("comment_id_parent")
        var commentIdParent: Int? = null,
        @SerializedName("comment_type_id")
        var commentTypeId: Int? = null,
        @SerializedName("comment_type_ids")
        var commentTypeIds: List<CommentTypeIdsModel>? = null,
        @SerializedName("content_id")
        var contentId: Int? = null,
        @SerializedName("is_ascending_order")
        var isAscendingOrder: Boolean? = null,
        @SerializedName("page_no_fetch_next")
        var pageNoFetchNext: Int? = null,
        @SerializedName("row_no_fetch_next")
        var rowNoFetchNext: Int? = null,
        @SerializedName("tag_ids")
        var tagIds: List<TagIdsModel>? = null
) : BaseRequestModel()
