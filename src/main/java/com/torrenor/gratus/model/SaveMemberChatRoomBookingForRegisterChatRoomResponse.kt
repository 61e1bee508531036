/*
 * Gson maps a JSON response onto these nested classes: a status code and message at the top, and a
 * result wrapping one object that pairs a booking's success flag with the chat room's identifier
 * and status.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberChatRoomBookingForRegisterChatRoomResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Every level down to the booking and room is nullable, so callers must null-check each step
     * before reading them.
     */
    data class ResponseResult(
        @SerializedName("Save_Member_Chat_Room_Booking_For_Register_Chat_Room")
        val saveMemberChatRoomBookingForRegisterChatRoom: SaveMemberChatRoomBookingForRegisterChatRoom?
    ) {
        data class SaveMemberChatRoomBookingForRegisterChatRoom(
            @SerializedName("t_MEMBER_CHAT_ROOM_BOOKING")
            val booking: MemberChatRoomBooking?,
            @SerializedName("t_CHAT_ROOM")
            val chatRoom: ChatRoom?
        )

        data class ChatRoom(
            @SerializedName("chat_room_guid")
            val chatRoomGuid: String,
            @SerializedName("status_id")
            val statusId: Int,
            @SerializedName("status_display_name")
            val statusDisplayName: String
        )

        /**
         * Gson ignores any other keys in the booking object.
         */
        data class MemberChatRoomBooking(
            @SerializedName("is_success")
            val isSuccess: Boolean
        )
    }


}
