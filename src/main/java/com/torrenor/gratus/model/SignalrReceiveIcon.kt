/*
 * Gson maps a JSON reply into these nested data classes, each JSON key bound by its
 * @SerializedName. The path runs from the response code and message, through the result, to one
 * chat message icon record.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SignalrReceiveIcon(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Holds a single key, so Gson skips any other keys inside response_result.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Save_Chat_Message_Icon_For_Send_Icon")
        val saveChatMessageIconForSendIcon: SaveChatMessageIconForSendIcon?
    ) {
        @StabilityInferred(parameters = 0)
        data class SaveChatMessageIconForSendIcon(
            @SerializedName("t_CHAT_MESSAGE_ICON")
            val tCHATMESSAGEICON: TCHATMESSAGEICON?
        ) {
            /**
             * sentDt stays a raw string with no date parsing, and the offset is a Long. Only the
             * two ids and qty are declared non-null.
             */
            @StabilityInferred(parameters = 0)
            data class TCHATMESSAGEICON(
                @SerializedName("chat_icon_id")
                val chatIconId: Int,
                @SerializedName("chat_message_icon_id")
                val chatMessageIconId: Int,
                @SerializedName("member_name")
                val memberName: String?,
                @SerializedName("offset_millisecond")
                val offsetMillisecond: Long?,
                @SerializedName("qty")
                val qty: Int,
                @SerializedName("sent_dt")
                val sentDt: String?
            )
        }
    }
}
