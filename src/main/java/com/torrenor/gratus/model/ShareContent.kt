/*
 * Carries the banner, message, title and link used for sharing. Gson fills it from JSON keys,
 * Parcelize makes it Parcelable, and every field may be null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareContent(
    @SerializedName("share_banner")
    val shareBanner: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_url")
    val shareUrl: String?
) : TrackingResponse(), Parcelable
