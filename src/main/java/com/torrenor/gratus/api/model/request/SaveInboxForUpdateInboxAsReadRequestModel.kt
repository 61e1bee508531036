/*
 * Carries an inbox entry id and a notification channel id as a request body, with JSON keys taken
 * from the SerializedName annotations.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInboxForUpdateInboxAsReadRequestModel(
    @SerializedName("inbox_id")
    var inboxId: Int? = null,

    @SerializedName("notification_channel_id")
    var notificationChannelId: Int? = null
) : BaseRequestModel()
