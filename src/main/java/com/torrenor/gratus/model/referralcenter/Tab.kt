/*
 * Describes one tab by its key, name and one image for each of its normal and active states, read
 * from JSON by Gson and passed on as a Parcelable.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Either image may be null.
 */
@Parcelize
@Keep
data class Tab(
    @SerializedName("image")
    val image: Image?,
    @SerializedName("image_active")
    val imageActive: Image?,
    @SerializedName("tab_key")
    val tabKey: String?,
    @SerializedName("tab_name")
    val tabName: String?
) : TrackingResponse(), Parcelable
