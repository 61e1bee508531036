/*
 * Request body that Gson writes under snake_case keys, setting whether an icon is active on a
 * comment.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName

data class SaveCommentIconForUpdateRequest(
        @SerializedName("comment_id")
        val commentId: String?,
        @SerializedName("icon_id")
        val iconId: Int?,
        @SerializedName("is_active")
        val isActive: Boolean?
)
