/*
 * Request body holding one nullable is_enable flag, serialized by Gson beside BaseRequestModel's
 * fields.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class SavePushNotificationSettingForDeviceRequest(
        @SerializedName("is_enable")
        val isEnable: Boolean?
) : BaseRequestModel()
