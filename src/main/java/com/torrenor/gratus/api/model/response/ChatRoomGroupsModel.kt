/*
 * Wraps a single chat room group id, read from JSON and left null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChatRoomGroupsModel (

    @SerializedName("chat_room_group_id")
    var chatRoomGroupId: Int? = null


) : BaseResponseModel()
