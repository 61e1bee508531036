/*
 * Optional images for each icon state or purpose, read from JSON by Gson and Parcelable so they
 * can be passed between Android components.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Only the primary-constructor properties are parcelled, so state held in TrackingResponse is not
 * carried; an absent JSON key leaves its image null.
 */
@Parcelize
data class IconImage(
    @SerializedName("active")
    val active: Image?,
    @SerializedName("add")
    val add: Image?,
    @SerializedName("date")
    val date: Image?,
    @SerializedName("edit")
    val edit: Image?,
    @SerializedName("inactive")
    val inactive: Image?,
    @SerializedName("location")
    val location: Image?,
    @SerializedName("time")
    val time: Image?,
    @SerializedName("treatment")
    val treatment: Image?
) : TrackingResponse()
