/*
 * Gson fills this list from the "t_CHAT_MESSAGE" JSON array, and it stays null when the key is
 * absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetChatMessagesForChatRoomMessageResponseModel(
	@SerializedName("t_CHAT_MESSAGE")
	var chatMessage: List<ChatMessageResponseModel>? = null) : BaseResponseModel()
