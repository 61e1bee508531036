/*
 * Maps one comment record from JSON through Gson and carries it between Android components as a
 * Parcelable; every field is nullable with a null default, so absent keys stay null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The t_COMMENTS list holds this same type, so a response can nest comments to any depth and
 * parceling recurses through each level.
 */
@Parcelize
class CommentsResponseModel(
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("comment_dt") var commentDt: String? = null,
    @SerializedName("comment_id") var commentId: Int? = null,
    @SerializedName("comment_id_parent") var commentIdParent: Int? = null,
    @SerializedName("comment_type_id") var commentTypeId: Int? = null,
    @SerializedName("member_id") var memberId: Int? = null,
    @SerializedName("member_name") var memberName: String? = null,
    @SerializedName("member_profile_url") var memberProfileUrl: String? = null,
    @SerializedName("rating") var rating: Double? = null,
    @SerializedName("t_COMMENTS") var comments: List<CommentsResponseModel>? = null
): BaseResponseModel()
