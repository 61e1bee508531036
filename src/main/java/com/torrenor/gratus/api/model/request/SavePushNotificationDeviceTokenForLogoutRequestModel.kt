/*
 * Wraps one push notification device token, which Gson sends as push_notification_device_token and
 * which is null when unset.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SavePushNotificationDeviceTokenForLogoutRequestModel(
    @field:SerializedName("push_notification_device_token")
    var pushNotificationDeviceToken: String? = null

) : BaseRequestModel()
