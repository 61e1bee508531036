/*
 * Carries one chat room entry decoded by Gson: its content, guid, booking flag, community channel,
 * status id and status display name.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key missing from the JSON stays null rather than causing a
 * failure.
 */
@Parcelize
class GetChatRoomsForLiveStreamingIngestListResponseModel(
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
	var statusId: Int? = null) : BaseResponseModel()
