/*
 * Holds the learn-more description, enable flag and URL read by Gson, each nullable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, not state inherited from TrackingResponse.
 */
@Parcelize
data class SkinSnapLearnMore(
    val description: String?,
    @SerializedName("is_enable")
    val isEnable: Boolean?,
    val url: String?
) : TrackingResponse(), Parcelable
