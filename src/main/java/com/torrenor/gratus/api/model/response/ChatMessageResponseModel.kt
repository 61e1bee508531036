package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One chat room message ("t_CHAT_MESSAGE"); a field stays null when its key is absent.
 */
@Parcelize
class ChatMessageResponseModel(
        @SerializedName("chat_message_id")
        var chatMessageId: Int? = null,
        @SerializedName("chat_message_id_root")
        var chatMessageIdRoot: Int? = null,
        @SerializedName("chat_message_type_id")
        var chatMessageTypeId: Int? = null,
        @SerializedName("content")
        var content: String? = null,
        @SerializedName("is_admin_message")
        var isAdminMessage: Boolean? = null,
        @SerializedName("is_owner_message")
        var isOwnerMessage: Boolean? = null,
        @SerializedName("is_system_message")
        var isSystemMessage: Boolean? = null,
        @SerializedName("member_name")
        var memberName: String? = null,
        @SerializedName("offset_millisecond")
        var offsetMillisecond: Long? = null,
        @SerializedName("offset_millisecond_video_recording")
        var offsetMillisecondVideoRecording: Long? = null,
        @SerializedName("sent_dt")
        var sentDt: String? = null,
        @SerializedName("title")
        var title: String? = null
) : BaseResponseModel()
