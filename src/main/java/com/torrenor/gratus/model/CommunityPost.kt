/*
 * Describes one community post as Gson reads it from JSON, with each property bound to a
 * snake_case key. The Parcelize plugin makes it Parcelable, so a post can travel between Android
 * components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Tag
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON yields null. url has no
 * SerializedName and is matched by its own name. contentIdOffer alone is var, so it can change
 * after parsing.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class CommunityPost(
    @SerializedName("community_post_image") val communityPostImage: Image?,
    @SerializedName("content_id") val contentId: Int?,
    @SerializedName("content_id_offer") var contentIdOffer: Int?,
    @SerializedName("content_name") val contentName: String?,
    @SerializedName("content_type_id") val contentTypeId: Int?,
    @SerializedName("display_seq") val displaySeq: Int?,
    @SerializedName("m_TAG") val mTAG: List<Tag>?,
    @SerializedName("post_short_description") val postShortDescription: String?,
    @SerializedName("post_title") val postTitle: String?,
    @SerializedName("recommendation_guid") val recommendationGuid: String?,
    val url: String?,
    @SerializedName("view_count") val viewCount: Int?,
    @SerializedName("tag_id") val tagId: Int?
) : TrackingResponse(),
    Parcelable
