/*
 * Gson-mapped image record in which every field is nullable, so a missing JSON key leaves null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all four fields, so Jtbd can nest this Image.
 */
@Parcelize
data class Image(
    @SerializedName("multimedia_id")
    val multimediaId: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("value_dim")
    val valueDim: String?
) : TrackingResponse(), Parcelable
