/*
 * Gson fills the chat room list from the "t_CHAT_ROOM" array, leaving it null when the key is
 * absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetChatRoomForLiveStreamingDetailResponseModel(
	@SerializedName("t_CHAT_ROOM")
	var chatRoom: List<ChatRoomResponseModel>? = null) : BaseResponseModel()
