/*
 * Request body pairing a content id with its channel pin flag; @Keep stops code shrinkers from
 * renaming or removing the class.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SaveCommunityChannelForUpdateContentPinStatusRequest(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("is_channel_pinned")
    val isChannelPinned: Boolean?
)
