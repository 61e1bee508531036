/*
 * Holds the view-report description, is_enable flag and URL from Gson, each possibly null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these three constructor properties alone.
 */
@Parcelize
data class SkinSnapViewReport(
    val description: String?,
    @SerializedName("is_enable")
    val isEnable: Boolean?,
    val url: String?
) : TrackingResponse(), Parcelable
