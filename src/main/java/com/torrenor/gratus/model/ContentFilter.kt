/*
 * Groups community posts under one tag name, read by Gson from JSON and passable between Android
 * components.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentFilter(
    @SerializedName("community_posts")
    val communityPosts: List<CommunityPost>?,
    @SerializedName("tag_name")
    val tagName: String?
) : TrackingResponse()
