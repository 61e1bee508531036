/*
 * Reads notification_channel_id into a nullable Int; a missing key leaves the default null in
 * place.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationChannelsResponseModel(
    @SerializedName("notification_channel_id")
    var notificationChannelId: Int? = null
) : BaseResponseModel()
