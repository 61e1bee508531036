/*
 * Holds the JSON reply to saving a chat room member session on join. It does not extend
 * BaseResponse, so the code and message are its own nullable fields.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SignalrConnection(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Save_Chat_Room_Member_Session_For_Join_Session")
        val saveChatRoomMemberSessionForJoinSession: SaveChatRoomMemberSessionForJoinSession?
    ) {
        /**
         * Both values stay null when the JSON omits their keys.
         */
        data class SaveChatRoomMemberSessionForJoinSession(
            @SerializedName("is_allow_kick_chat_session")
            val isAllowKickChatSession: Boolean?,
            @SerializedName("total_session_count")
            val totalSessionCount: Int?
        )
    }
}
