/*
 * Pairs a content name with a list of Jtbd entries from the "jtbds" key, and either field is null
 * when its JSON key is absent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class JtbdSectionJtbd(
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("jtbds")
    val jtbds: List<Jtbd>?
) : TrackingResponse(), Parcelable
