/*
 * Gson request body that sends the push notification device token at logout.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SavePushNotificationDeviceTokenForLogoutRequest(
        @SerializedName("push_notification_device_token")
        val pushNotificationDeviceToken: String?
)
