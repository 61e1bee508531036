/*
 * Models the JSON reply to saving a device's push-notification setting, reaching the is_success
 * flag through response_result then the named save result.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Code and message override BaseResponse members; declared non-null, yet Gson can still leave them
 * null when keys are missing.
 */
data class SavePushNotificationSettingForDeviceResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Save_Push_Notification_Setting_For_Device")
            val savePushNotificationSettingForDevice: SavePushNotificationSettingForDevice?
    )

    data class SavePushNotificationSettingForDevice(
            @SerializedName("is_success")
            val isSuccess: Boolean?
    )
}
