/*
 * Gson maps a JSON reply into these nested data classes: an envelope with a code and a message, a
 * result that wraps a list of chat rooms, and for each room its content, channel and status. Every
 * property is nullable, so a key missing from the JSON leaves null instead of failing the parse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Value

data class GetChatRoomsForLiveStreamingIngestListResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * The list key is matched exactly as spelled, capitals included, so a key spelled any other
     * way leaves this list null.
     */
    data class ResponseResult(
        @SerializedName("Get_Chat_Rooms_For_Live_Streaming_Ingest_List")
        val getChatRoomsForLiveStreamingIngestList: List<GetChatRoomsForLiveStreamingIngest>?
    ) {
        data class GetChatRoomsForLiveStreamingIngest(
            @SerializedName("chat_room_content")
            val chatRoomContent: ChatRoomContent?,
            @SerializedName("chat_room_guid")
            val chatRoomGuid: String?,
            @SerializedName("is_booked")
            val isBooked: Boolean?,
            @SerializedName("m_COMMUNITY_CHANNEL")
            val communityChannel: CommunityChannel?,
            @SerializedName("status_display_name")
            val statusDisplayName: String?,
            @SerializedName("status_id")
            val statusId: Int?
        )

        /**
         * The thumbnail and title use the shared Value type rather than plain strings.
         */
        data class ChatRoomContent(
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("thumbnail")
            val thumbnail: Value?,
            @SerializedName("title")
            val title: Value?
        )

        data class CommunityChannel(
            @SerializedName("community_channel_id")
            val communityChannelId: Int?,
            @SerializedName("community_channel_name")
            val communityChannelName: String?,
            @SerializedName("profile_image")
            val profileImage: Value?
        )
    }
}
