/*
 * Gson model of a skin snap response, with a content name and nullable learn-more and view-report
 * sections.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties to a Parcel.
 */
@Parcelize
data class SkinSnap(
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("learn_more")
    val learnMore: SkinSnapLearnMore?,
    @SerializedName("view_report")
    val viewReport: SkinSnapViewReport?
) : TrackingResponse(), Parcelable
