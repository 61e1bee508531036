/*
 * Holds channel filters and next-fetch cursors for an inbox list request; the two channel fields
 * match GetInboxForUnreadCountRequestModel.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.NotificationChannelsModel

import kotlinx.parcelize.Parcelize

/**
 * The page and row cursors are separate nullable Ints, and nothing here keeps them consistent.
 */
@Parcelize
class GetInboxesForInboxListRequestModel (

    @SerializedName("notification_channel_id")
    var notificationChannelId: Int? = null,

    @SerializedName("notification_channels")
    var notificationChannels: List<NotificationChannelsModel>? = null,

    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,

    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null

) : BaseRequestModel()
