/*
 * Sends one chat room GUID under the JSON key chat_room_guid and can be passed between Android
 * components as a Parcelable.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveChatRoomForStartChatRoomRequestModel(
    @SerializedName("chat_room_guid")
    var chatRoomGuid: String? = null
) : BaseRequestModel(), Parcelable
