/*
 * Holds the endpoints of one live video stream: an ingest URL, playback URLs in FLV, HLS (m3u8)
 * and RTMP forms, and the stream's identifier, each null when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoStreamResponseModel(

    @SerializedName("ingest_url")
    var ingestUrl: String? = null,

    @SerializedName("streaming_url_flv")
    var streamingUrlFlv: String? = null,

    @SerializedName("streaming_url_m3u8")
    var streamingUrlM3u8: String? = null,

    @SerializedName("streaming_url_rtmp")
    var streamingUrlRtmp: String? = null,

    @SerializedName("video_stream_guid")
    var videoStreamGuid: String? = null

) : BaseResponseModel()
