/*
 * Holds a channel id and a channel list for an unread-count request; Gson serializes the list as a
 * JSON array of NotificationChannelsModel objects.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.NotificationChannelsModel

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInboxForUnreadCountRequestModel (

    @SerializedName("notification_channel_id")
    var notificationChannelId: Int? = null,

    @SerializedName("notification_channels")
    var notificationChannels: List<NotificationChannelsModel>? = null

) : BaseRequestModel()
