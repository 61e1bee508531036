/*
 * Holds the decoded reply to a request for a chat room's messages, with Gson mapping each
 * snake_case JSON key to a property through its SerializedName. The envelope wraps ResponseResult,
 * which wraps one GetChatMessagesForChatRoomMessage holding two separate lists: text messages and
 * icon messages. Almost every property is nullable, so a reader must expect any level of that
 * chain, including either list, to be absent.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Envelope: responseCode and responseMessage sit beside the payload, and each of the three is null
 * when its key is missing from the JSON.
 */
@StabilityInferred(parameters = 0)
data class GetChatMessagesForChatRoomMessageResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Exists only to match the one named key under response_result.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Chat_Messages_For_Chat_Room_Message")
        val getChatMessagesForChatRoomMessage: GetChatMessagesForChatRoomMessage?
    )

    /**
     * Messages and icons come as separate lists, and no field here links an icon entry to a
     * message.
     */
    @StabilityInferred(parameters = 0)
    data class GetChatMessagesForChatRoomMessage(
        @SerializedName("t_CHAT_MESSAGE")
        val chatMessage: List<ChatMessage>?,
        @SerializedName("t_CHAT_MESSAGE_ICON")
        val chatMessageIcon: List<ChatMessageIcon>?
    )

    /**
     * One message row, where offsetMillisecondVideoRecording is the only non-nullable property,
     * unlike offsetMillisecond.
     */
    @StabilityInferred(parameters = 0)
    data class ChatMessage(
        @SerializedName("chat_message_id")
        val chatMessageId: Int?,
        @SerializedName("chat_message_id_root")
        val chatMessageIdRoot: Int?,
        @SerializedName("chat_message_type_id")
        val chatMessageTypeId: Int?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("is_admin_message")
        val isAdminMessage: Boolean?,
        @SerializedName("is_owner_message")
        val isOwnerMessage: Boolean?,
        @SerializedName("is_system_message")
        val isSystemMessage: Boolean?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("offset_millisecond")
        val offsetMillisecond: Long?,
        @SerializedName("offset_millisecond_video_recording")
        val offsetMillisecondVideoRecording: Long,
        @SerializedName("sent_dt")
        val sentDt: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * One icon event, with qty as its count and the same two millisecond offsets as ChatMessage.
     */
    @StabilityInferred(parameters = 0)
    data class ChatMessageIcon(
        @SerializedName("chat_icon_id")
        val chatIconId: Int?,
        @SerializedName("chat_message_icon_id")
        val chatMessageIconId: Int?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("offset_millisecond")
        val offsetMillisecond: Long?,
        @SerializedName("offset_millisecond_video_recording")
        val offsetMillisecondVideoRecording: Long,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("sent_dt")
        val sentDt: String?
    )
}
