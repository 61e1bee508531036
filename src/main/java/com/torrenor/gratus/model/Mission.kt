/*
 * Holds one mission entry that Gson reads from snake_case JSON keys; every field is nullable so a
 * missing key can be held as null, and the object can pass between Android components as a
 * Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any state inherited from
 * TrackingResponse is not written to the parcel.
 */
@Parcelize
data class Mission(

    @SerializedName(value = "button_name")
    val buttonName: String?,

    @SerializedName(value = "content_image")
    val contentImage: Image?,

    @SerializedName(value = "content_name")
    val contentName: String?,

    @SerializedName(value = "is_enable")
    val isEnable: Boolean?,

    @SerializedName(value = "recommendation_guid")
    val recommendationGuid: String?,

    @SerializedName(value = "status_id")
    val statusId: Int?,

    @SerializedName(value = "url")
    val url: String?

) : TrackingResponse(), Parcelable
