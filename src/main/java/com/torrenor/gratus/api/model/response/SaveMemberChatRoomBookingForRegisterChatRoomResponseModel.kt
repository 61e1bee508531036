/*
 * Wraps the booking returned when a chat room is registered, read from t_MEMBER_CHAT_ROOM_BOOKING
 * and null if that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberChatRoomBookingForRegisterChatRoomResponseModel(

	@SerializedName("t_MEMBER_CHAT_ROOM_BOOKING")
	var memberChatRoomBooking: MemberChatRoomBookingResponseModel? = null,

) : BaseResponseModel()
