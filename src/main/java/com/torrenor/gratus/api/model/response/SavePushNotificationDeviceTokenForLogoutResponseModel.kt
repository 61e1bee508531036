/*
 * Wraps the device token object in a logout token-save reply; Gson reads it from its JSON key and
 * leaves it null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SavePushNotificationDeviceTokenForLogoutResponseModel(

    @SerializedName("m_PUSH_NOTIFICATION_DEVICE_TOKEN")
    var pushNotificationDeviceToken: PushNotificationDeviceTokenResponseModel? = null

) : BaseResponseModel()
