/*
 * Describes one community post as Gson decodes it: title, summary, URL, view count and display
 * order, with a nested image object and lists of multimedia and tags.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so keys missing from the JSON stay null, and even the lists need
 * null checks before iterating.
 */
@Parcelize
class CommunityPostsResponseModel(
  @SerializedName("community_post_image") var communityPostImage: CommunityPostImageResponseModel? = null,
  @SerializedName("content_id") var contentId: Int? = null,
  @SerializedName("content_id_offer") var contentIdOffer: Int? = null,
  @SerializedName("content_name") var contentName: String? = null,
  @SerializedName("content_type_id") var contentTypeId: Int? = null,
  @SerializedName("display_seq") var displaySeq: Int? = null,
  @SerializedName("m_MULTIMEDIA") var multimedia: List<MultimediaResponseModel>? = null,
  @SerializedName("m_TAG") var tag: List<TagResponseModel>? = null,
  @SerializedName("post_short_description") var postShortDescription: String? = null,
  @SerializedName("post_title") var postTitle: String? = null,
  @SerializedName("recommendation_guid") var recommendationGuid: String? = null,
  @SerializedName("url") var url: String? = null,
  @SerializedName("view_count") var viewCount: Int? = null
) : BaseResponseModel()
