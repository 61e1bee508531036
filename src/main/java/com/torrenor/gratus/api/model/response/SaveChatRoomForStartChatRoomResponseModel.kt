/*
 * Gson reads the t_CHAT_ROOM object into chatRoom, which stays null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveChatRoomForStartChatRoomResponseModel(
    @SerializedName("t_CHAT_ROOM")
    var chatRoom: ChatRoomResponseModel? = null

): BaseResponseModel(), Parcelable
