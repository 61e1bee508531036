/*
 * Gson reads a chat-room-start response into nested nullable data classes, so any key missing from
 * the JSON leaves its property null instead of failing the parse. The saved room sits three levels
 * down: response_result, then Save_Chat_Room_For_Start_Chat_Room, then t_CHAT_ROOM, and callers
 * must null-check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveChatRoomForStartChatRoomResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Wraps one keyed object rather than the room itself, matching the JSON's extra nesting layer.
     */
    data class ResponseResult(
        @SerializedName("Save_Chat_Room_For_Start_Chat_Room")
        val saveChatRoomForStartChatRoom: SaveChatRoomForStartChatRoom?
    ) {
        data class SaveChatRoomForStartChatRoom(
            @SerializedName("t_CHAT_ROOM")
            val chatRoom: SaveChatRoom?
        )

        /**
         * Dates stay raw strings with no parsing here, and t_VIDEO_STREAM reuses
         * ChatRoom.VideoStream's shape.
         */
        data class SaveChatRoom(
            @SerializedName("chat_room_desc")
            val chatRoomDesc: String?,
            @SerializedName("chat_room_group_id")
            val chatRoomGroupId: Int?,
            @SerializedName("chat_room_guid")
            val chatRoomGuid: String?,
            @SerializedName("chat_room_name")
            val chatRoomName: String?,
            @SerializedName("chat_room_type_id")
            val chatRoomTypeId: Int?,
            @SerializedName("end_dt")
            val endDt: String?,
            @SerializedName("start_dt")
            val startDt: String?,
            @SerializedName("start_dt_schedule")
            val startDtSchedule: String?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("t_VIDEO_STREAM")
            val videoStream: ChatRoom.VideoStream?
        )
    }
}
