/*
 * Gson writes the request body under the snake_case names given in each @SerializedName.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * contentId and memberName default to null so callers can omit them; Gson's default settings drop
 * null fields from the JSON.
 */
data class SaveCommentForPostCommentRequest(
    @SerializedName("app_page_id")
    val appPageId: Int?,
    @SerializedName("campaign_group_guid")
    val campaignGroupGuid: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("comment_id_parent")
    val commentIdParent: Int?,
    @SerializedName("content_id")
    val contentId: Int? = null,
    @SerializedName("comment_type_id")
    val commentTypeId: Int?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("member_name")
    val memberName: String? = null
)
