/*
 * Request body holding one optional device token, which Gson writes under the
 * push_notification_device_token key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SavePushNotificationForUpdateAsReadRequestModel(
    // <editor-fold desc="Nullable variable setup">
    @SerializedName("push_notification_device_token")
    var pushNotificationDeviceToken: String? = null
    // </editor-fold>
) : BaseRequestModel()
