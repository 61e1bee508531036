/*
 * Holds the fields of one request. Gson reads and writes each field under the JSON key in its
 * annotation, and every property is nullable and starts as null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ChatRoomGroupsModel
import com.torrenor.gratus.api.model.response.MultimediaTagAssocPlatformModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these four constructor properties. The upper-case key
 * must match the JSON exactly.
 */
@Parcelize
class GetChatRoomsForLiveStreamingIngestListRequestModel (
    @SerializedName("chat_room_groups")
    var chatRoomGroups: List<ChatRoomGroupsModel>? = null,
    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
    var multimediaTagAssocPlatform: MultimediaTagAssocPlatformModel? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
): BaseRequestModel()
