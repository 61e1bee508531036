/*
 * Request body holding one nullable chat room GUID, which Gson writes under the JSON key
 * chat_room_guid.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberChatRoomBookingForRegisterChatRoomRequestModel (
    @SerializedName("chat_room_guid")
    var chatRoomGuid: String? = null

) : BaseRequestModel()
