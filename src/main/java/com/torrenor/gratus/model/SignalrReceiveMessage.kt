/*
 * Describes, for Gson, the JSON payload of a received SignalR message: an envelope with a response
 * code and text around a result object. The result has two nullable branches, one wrapping a saved
 * chat message and one carrying an end-of-room broadcast, so readers check which is non-null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SignalrReceiveMessage(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Save_Chat_Message_For_Send_Message")
        val saveChatMessageForSendMessage: SaveChatMessageForSendMessage?,
        @SerializedName("Save_Chat_Room_For_End_Chat_Room")
        val saveChatRoomForEndChatRoom: SaveChatRoomForEndChatRoom?
    ) {
        data class SaveChatMessageForSendMessage(
            @SerializedName("t_CHAT_MESSAGE")
            val chatMessage: ChatMessage?
        ) {
            /**
             * Gson fills these fields through reflection and does not run Kotlin's null checks, so
             * a key missing from the JSON leaves a non-null field null, zero or false.
             */
            data class ChatMessage(
                @SerializedName("chat_message_id")
                val chatMessageId: Int,
                @SerializedName("chat_message_id_root")
                val chatMessageIdRoot: Int?,
                @SerializedName("chat_message_type_id")
                val chatMessageTypeId: Int?,
                @SerializedName("content")
                val content: String,
                @SerializedName("is_admin_message")
                val isAdminMessage: Boolean,
                @SerializedName("is_owner_message")
                val isOwnerMessage: Boolean,
                @SerializedName("is_system_message")
                val isSystemMessage: Boolean,
                @SerializedName("member_name")
                val memberName: String,
                @SerializedName("offset_millisecond")
                val offsetMillisecond: Long?,
                @SerializedName("sent_dt")
                val sentDt: String?
            )
        }

        /**
         * Holds only the broadcast text for a chat room that has ended, and is null when the key
         * is absent.
         */
        data class SaveChatRoomForEndChatRoom(
            @SerializedName("message_broadcast")
            val messageBroadcast: String?
        )
    }
}
