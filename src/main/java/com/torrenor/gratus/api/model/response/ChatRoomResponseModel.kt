/*
 * Describes one chat room as Gson reads it, combining nested content and community channel models
 * with a guid, booking flag and status fields.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Property names can change freely, but the SerializedName keys, including the mixed-case channel
 * key, must match the JSON exactly, since Gson compares them case-sensitively.
 */
@Parcelize
class ChatRoomResponseModel(

    @SerializedName("chat_room_content")
    var chatRoomContent: ChatRoomContentResponseModel? = null,
    @SerializedName("chat_room_guid")
    var chatRoomGuid: String? = null,
    @SerializedName("is_booked")
    var isBooked: Boolean? = null,
    @SerializedName("m_COMMUNITY_CHANNEL")
    var communityChannel: CommunityChannelResponseModel? = null,
    @SerializedName("status_display_name")
    var statusDisplayName: String? = null,
    @SerializedName("status_id")
    var statusId: Int? = null

) : BaseResponseModel()
