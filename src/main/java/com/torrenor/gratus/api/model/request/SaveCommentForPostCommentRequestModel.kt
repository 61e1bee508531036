/*
 * Carries a comment's text, its content id and a nullable parent comment id, each under a
 * snake_case JSON key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Being a plain class rather than a data class, it has no generated equals, hashCode or copy.
 */
@Parcelize
class SaveCommentForPostCommentRequestModel(
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("comment_id_parent")
    var commentIdParent: Int? = null,
    @SerializedName("content_id")
    var contentId: Int? = null,
    @SerializedName("member_name")
    var memberName: String? = null,
    @SerializedName("member_profile_url")
    var memberProfileUrl: String? = null
) : BaseRequestModel(), Parcelable
