/*
 * Request body naming a chat room by GUID and numeric id, which Gson writes under snake_case keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetContentsForChatRoomRecommendationRequest(
    @SerializedName("chat_room_guid")
    val chatRoomGuid: String?,
    @SerializedName("chat_room_id")
    val chatRoomId: Int?
) : BaseRequestModel()
