/*
 * Gson response model for a live chat list; the chat rooms sit two nested objects below the top,
 * and each level is nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForLiveChatListResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Live_Chat_List")
        val getContentsForLiveChatList: GetContentsForLiveChatList?
    )

    /**
     * A missing t_CHAT_ROOM key leaves chatRooms null rather than an empty list.
     */
    data class GetContentsForLiveChatList(
        @SerializedName("t_CHAT_ROOM")
        val chatRooms: List<ChatRoom>?
    )
}
