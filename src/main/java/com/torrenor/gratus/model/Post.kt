/*
 * Describes one content item from a JSON payload, with Gson mapping the snake_case keys to
 * camelCase properties. Every property is nullable, so the model can hold absent values.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Post(
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("content_desc")
    val contentDesc: String?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("content_image")
    val contentImage: Image?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("content_type_id")
    val contentTypeId: Int?,
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("recommendation_guid")
    val recommendationGuid: String?,
    @SerializedName("url")
    val url: String?
) : TrackingResponse(), Parcelable
