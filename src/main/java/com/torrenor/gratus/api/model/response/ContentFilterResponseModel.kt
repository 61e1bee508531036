/*
 * Pairs a tag name with the community posts parsed for it from JSON, and unlike the other models
 * here it does not extend BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentFilterResponseModel (
	@SerializedName("community_posts") var communityPosts : List<CommunityPostsResponseModel>? = null,
	@SerializedName("tag_name") var tagName : String? = null
): Parcelable
