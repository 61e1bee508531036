/*
 * Bundles chat-room content, an icon id and a video recording reference into one payload that Gson
 * serializes under snake_case keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only chatRoomGuid has no default and cannot be null, so every instance names a room.
 */
data class SignalrRequestModel (
        @SerializedName("content") var content: String? = null,
        @SerializedName("chat_room_guid") var chatRoomGuid: String,
        @SerializedName("chat_icon_id") var chatIconId: Int? = null,
        @SerializedName("video_recording_guid") var videoRecordingGuid: String? = null,
        @SerializedName("offset_millisecond_video_recording") var offsetMillisecondVideoRecording: Long? = null
)
