/*
 * Maps the JSON key notification_channel_id to a nullable ID; @Parcelize generates the Parcelable
 * code from this constructor property.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationChannelsModel(
    @SerializedName("notification_channel_id")
    var notificationChannelId: Int? = null
) : BaseResponseModel()
