/*
 * Describes a chat message query for one chat room as nullable fields that Gson maps to snake_case
 * JSON keys. Bounds come in from/to pairs: two millisecond offsets, two video-recording offsets
 * and two sent_dt strings, while paging uses page and row numbers.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * is_ascending_order is an Int rather than a Boolean, so the JSON carries a number; every field
 * defaults to null until set.
 */
@Parcelize
class GetChatMessagesForChatRoomMessageRequestModel(
    @SerializedName("chat_room_guid")
    var chatRoomGuid: String? = null,
    @SerializedName("is_ascending_order")
    var isAscendingOrder: Int? = null,
    @SerializedName("offset_millisecond_from")
    var offsetMillisecondFrom: Int? = null,
    @SerializedName("offset_millisecond_to")
    var offsetMillisecondTo: Int? = null,
    @SerializedName("offset_millisecond_video_recording_from")
    var offsetMillisecondVideoRecordingFrom: Int? = null,
    @SerializedName("offset_millisecond_video_recording_to")
    var offsetMillisecondVideoRecordingTo: Int? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null,
    @SerializedName("sent_dt_from")
    var sentDtFrom: String? = null,
    @SerializedName("sent_dt_to")
    var sentDtTo: String? = null,
    @SerializedName("video_recording_guid")
    var videoRecordingGuid: String? = null
) : BaseRequestModel()
