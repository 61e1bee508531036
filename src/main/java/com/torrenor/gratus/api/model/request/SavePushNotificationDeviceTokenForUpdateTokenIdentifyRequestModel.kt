/*
 * Carries one push notification device token, which Gson serializes as
 * push_notification_device_token and which is parcelable through the code Parcelize generates.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequestModel(
    @field:SerializedName("push_notification_device_token")
    var pushNotificationDeviceToken: String? = null

) : BaseRequestModel()
