/*
 * Parcelable Gson model that links a tag id and name to an optional nested Image and a
 * recommendation GUID string.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so consumers must handle absent tag data, and Image must stay
 * Parcelable for Parcelize.
 */
@Parcelize
data class Jtbd(
    @SerializedName("tag_id")
    val tagId: Int?,
    @SerializedName("tag_name")
    val tagName: String?,
    @SerializedName("item_type_image")
    val itemTypeImage: Image?,
    @SerializedName("recommendation_guid")
    val recommendationGuid: String?
) : TrackingResponse(), Parcelable
