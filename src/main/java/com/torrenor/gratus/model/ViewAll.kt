/*
 * Holds a multimedia id, url and value parsed by Gson, and is Parcelable so it can be passed
 * between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a JSON key that is absent leaves null instead of a value.
 */
@Parcelize
data class ViewAll(
    @SerializedName("multimedia_id")
    val multimediaId: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("value")
    val value: String?
): TrackingResponse(), Parcelable
