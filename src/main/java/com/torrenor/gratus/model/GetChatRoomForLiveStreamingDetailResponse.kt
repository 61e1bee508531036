package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * The live streaming room asked for; every level may be null when its key is missing.
 */
data class GetChatRoomForLiveStreamingDetailResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Get_Chat_Room_For_Live_Streaming_Detail")
        val getChatRoomForLiveStreamingDetail: GetChatRoomForLiveStreamingDetail?
    )

    data class GetChatRoomForLiveStreamingDetail(
        @SerializedName("t_CHAT_ROOM")
        val chatRoom: ChatRoom?
    )
}
