/*
 * Gson writes this request's single nullable device token under push_notification_device_token,
 * and Parcelize lets the request travel inside a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequest(
    @SerializedName("push_notification_device_token")
    val pushNotificationDeviceToken: String?
) : BaseRequestModel()
