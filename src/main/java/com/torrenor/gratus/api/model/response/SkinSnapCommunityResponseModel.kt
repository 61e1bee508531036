/*
 * Wraps a list of community posts together with the id, name and type of a content item and a
 * second content id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The posts list can be null as well as empty, so readers must handle both cases.
 */
@Parcelize
class SkinSnapCommunityResponseModel(
    @SerializedName("community_posts")
    var communityPosts: List<CommunityPostsResponseModel>? = null,
    @SerializedName("content_id")
    var contentId: Int? = null,
    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,
    @SerializedName("content_name")
    var contentName: String? = null,
    @SerializedName("content_type_id")
    var contentTypeId: Int? = null
) : BaseResponseModel()
