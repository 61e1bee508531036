/*
 * Gson reads the t_COMMENTS array into comments; a missing key leaves it null, not empty.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveCommentForPostCommentResponseModel(
    @SerializedName("t_COMMENTS")
    var comments: MutableList<CommentsResponseModel>? = null

): BaseResponseModel(), Parcelable
