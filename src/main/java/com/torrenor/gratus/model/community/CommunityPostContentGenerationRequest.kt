/*
 * Holds nullable item category and type ids plus a post title and detail, which Gson writes and
 * reads under the snake_case keys given.
 */
package com.torrenor.gratus.model.community

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunityPostContentGenerationRequest(
    @SerializedName("item_type_cat_id")
    val itemTypeCatId: Int?,

    @SerializedName("item_type_id")
    val itemTypeId: Int?,

    @SerializedName("post_detail")
    val postDetail: String?,

    @SerializedName("post_title")
    val postTitle: String?
)
