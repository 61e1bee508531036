/*
 * Gson request body naming the inbox entry to delete and its notification channel, both nullable
 * Ints, extending BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class SaveInboxForDeleteInboxRequest(

    @SerializedName("inbox_id")
    val inboxId: Int?,
    @SerializedName("notification_channel_id")
    val notificationChannelId: Int?
) : BaseRequestModel()
