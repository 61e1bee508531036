/*
 * Holds a message, title, link and thumbnail link for sharing. Gson reads them from JSON under the
 * snake_case names, and the object can be passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareContent(
    @SerializedName("share_message")
    val shareMessage: String?,

    @SerializedName("share_thumbnail_url")
    val shareThumbnailUrl: String?,

    @SerializedName("share_title")
    val shareTitle: String?,

    @SerializedName("share_url")
    val shareUrl: String?
) : Parcelable
