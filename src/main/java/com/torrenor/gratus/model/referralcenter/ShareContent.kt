/*
 * Holds the share title, message, banner and link for one content item; Gson fills it from JSON by
 * the snake_case keys, and Parcelable lets it travel in a Bundle.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable because the JSON may leave out any key.
 */
@Parcelize
@Keep
data class ShareContent(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("share_banner")
    val shareBanner: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_url")
    val shareUrl: String?
) : TrackingResponse(), Parcelable
