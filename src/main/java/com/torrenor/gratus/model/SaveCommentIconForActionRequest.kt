/*
 * Carries a comment id, an icon id and an active flag under snake_case JSON keys; @Parcelize
 * generates Parcelable code so it can be put in a Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCommentIconForActionRequest(
    @SerializedName("comment_id")
    val commentId: Int?,
    @SerializedName("icon_id")
    val iconId: Int?,
    @SerializedName("is_active")
    val isActive: Boolean?
) : BaseRequestModel(), Parcelable
