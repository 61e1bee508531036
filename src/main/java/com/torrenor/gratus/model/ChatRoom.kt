/*
 * Holds a chat room record as Gson reads it from JSON, together with its nested content, channel,
 * recording and stream objects. Each @SerializedName ties a property to its JSON key, so a
 * property can be renamed freely, but changing a key string stops that field from being filled.
 * @Parcelize makes every class Parcelable, so a parsed room, nested objects included, can be
 * passed whole in an Intent or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Value
import kotlinx.parcelize.Parcelize

/**
 * Only chatRoomGuid, isBooked and statusId are non-null here. Gson builds the object without
 * calling the Kotlin constructor, so a missing key is not rejected: statusId then reads as 0 and
 * isBooked as false.
 */
@Parcelize
data class ChatRoom(
    @SerializedName("chat_room_content")
    val chatRoomContent: ChatRoomContent?,
    @SerializedName("chat_room_guid")
    val chatRoomGuid: String,
    @SerializedName("is_booked")
    val isBooked: Boolean,
    @SerializedName("m_COMMUNITY_CHANNEL")
    val communityChannel: CommunityChannel?,
    @SerializedName("status_display_name")
    val statusDisplayName: String?,
    @SerializedName("status_id")
    val statusId: Int,
    @SerializedName("start_dt_schedule")
    val startDtSchedule: String?,
    @SerializedName("end_dt_schedule")
    val endDtSchedule: String?,
    @SerializedName("is_require_login")
    val isRequireLogin: Boolean?,
    @SerializedName("t_VIDEO_RECORDING")
    val videoRecordings: List<VideoRecording>?,
    @SerializedName("t_VIDEO_STREAM")
    val videoStream: VideoStream?
) : BaseTrackingResponse(), Parcelable {

    @Parcelize
    data class ChatRoomContent(
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("share_message")
        val shareMessage: ShareMessage?,
        @SerializedName("thumbnail")
        val thumbnail: Value?,
        @SerializedName("title")
        val title: Value?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class ShareMessage(
        @SerializedName("multimedia_id")
        val multimediaId: String,
        @SerializedName("url")
        val url: String?,
        @SerializedName("value")
        val value: String?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class CommunityChannel(
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("profile_image")
        val profileImage: Value?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * One entry of the room's recording list. Every field is nullable, so a recording can arrive
     * without its URL or times.
     */
    @Parcelize
    data class VideoRecording(
        @SerializedName("end_dt")
        val endDt: String?,
        @SerializedName("recording_url")
        val recordingUrl: String?,
        @SerializedName("recording_url_extension")
        val recordingUrlExtension: String?,
        @SerializedName("start_dt")
        val startDt: String?,
        @SerializedName("video_recording_guid")
        val videoRecordingGuid: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Each streaming URL is nullable on its own, so any subset of the formats can be present.
     */
    @Parcelize
    data class VideoStream(
        @SerializedName("ingest_url")
        val ingestUrl: String?,
        @SerializedName("streaming_url_flv")
        val streamingUrlFlv: String?,
        @SerializedName("streaming_url_m3u8")
        val streamingUrlM3u8: String?,
        @SerializedName("streaming_url_rtmp")
        val streamingUrlRtmp: String?,
        @SerializedName("video_stream_guid")
        val videoStreamGuid: String?
    ) : BaseTrackingResponse(), Parcelable
}
