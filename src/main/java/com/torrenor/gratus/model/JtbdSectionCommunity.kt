/*
 * Parcelable Gson model that pairs a content name and url with an optional list of ContentFilter
 * entries.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * A missing content_filter key yields null rather than an empty list, and ContentFilter must be
 * parcelable.
 */
@Parcelize
data class JtbdSectionCommunity(
    @SerializedName("content_filter")
    val contentFilter: List<ContentFilter>?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("url")
    val url: String?
) : TrackingResponse(), Parcelable
