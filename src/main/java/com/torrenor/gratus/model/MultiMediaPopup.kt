/*
 * Carries a popup's media file path, id and url, read from snake_case JSON keys; any missing key
 * leaves its field null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiMediaPopup(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("url") val url: String?
) : TrackingResponse()
