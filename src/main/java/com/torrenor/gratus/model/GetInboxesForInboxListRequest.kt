/*
 * Holds the parameters of an inbox-list request. Gson writes each field under the snake_case key
 * in its SerializedName annotation, and every field may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetInboxesForInboxListRequest(

    @SerializedName("notification_channel_id") val notificationChannelId: Int?,

    @SerializedName("notification_channels") val notificationChannels: List<NotificationChannel>?,

    @SerializedName("page_no_fetch_next") val pageNoFetchNext: Int?,

    @SerializedName("row_no_fetch_next") val rowNoFetchNext: Int?,

    @SerializedName("last_inbox_id_fetch_next") val lastInboxIdFetchNext: Int?

) : BaseRequestModel() {

    /**
     * Wraps one channel id, so the list is written as objects that each have a
     * notification_channel_id key rather than as bare numbers.
     */
    data class NotificationChannel(
        @SerializedName("notification_channel_id") val notificationChannelId: Int?
    )
}
