/*
 * Gson fills the comment list from the "t_COMMENTS" array, and it stays null when the key is
 * absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCommentsForCommunityResponseModel(
	@SerializedName("t_COMMENTS")
	var comments: List<CommentsResponseModel>? = null) : BaseResponseModel()
