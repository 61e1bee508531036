/*
 * Holds one JSON-mapped pair of a multimedia id and its string value, and is parcelable so it can
 * be passed between Android components.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseTrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Value(
        @SerializedName("multimedia_id")
        val multimediaId : Int,
        @SerializedName("value")
        val value : String
): BaseTrackingResponse(), Parcelable
