/*
 * Carries one video recording's start and end timestamps, its recording URL with the URL extension
 * held as a separate field, and its identifier, all kept as raw JSON strings.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoRecordingResponseModel(

    @SerializedName("end_dt")
    var endDt: String? = null,

    @SerializedName("recording_url")
    var recordingUrl: String? = null,

    @SerializedName("recording_url_extension")
    var recordingUrlExtension: String? = null,

    @SerializedName("start_dt")
    var startDt: String? = null,

    @SerializedName("video_recording_guid")
    var videoRecordingGuid: String? = null

) : BaseResponseModel()
