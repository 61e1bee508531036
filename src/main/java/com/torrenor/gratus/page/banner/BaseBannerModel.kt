/*
 * Holds one banner's media data read from JSON, where Gson maps each snake_case key to a nullable
 * property, and can be passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.page.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseBannerModel(
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("multimedia_id")
    val multimediaId: Int?,
    @SerializedName("multimedia_type_id")
    val multimediaTypeId: Int?,
    @SerializedName("multimedia_name")
    val multimediaName: String?,
    @SerializedName("url")
    val url: String?
) : TrackingResponse(), Parcelable
