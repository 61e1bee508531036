/*
 * Holds one member-only button's image, description, display order, enabled flag, remark and url,
 * all nullable; remark and url carry no SerializedName, so Gson reads them from keys of the same
 * name.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberExclusiveButton(
    @SerializedName("content_image")
    val contentImage: Image?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("is_enable")
    val isEnable: Boolean?,
    val remark: String?,
    val url: String?
) : TrackingResponse(), Parcelable
