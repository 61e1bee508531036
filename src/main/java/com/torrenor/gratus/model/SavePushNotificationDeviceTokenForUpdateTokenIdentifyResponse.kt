/*
 * Describes the JSON reply to saving a push-notification device token, which Gson decodes through
 * nested levels: envelope, response_result, the named save result, then the stored token record.
 * Every property is nullable, so callers must null-check each level before reading token fields.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {
    data class ResponseResult(
            @SerializedName("Save_Push_Notification_Device_Token_For_Update_Token_Identify")
            val savePushNotificationDeviceTokenForUpdateTokenIdentify: SavePushNotificationDeviceTokenForUpdateTokenIdentify?
    )

    data class SavePushNotificationDeviceTokenForUpdateTokenIdentify(
            @SerializedName("m_PUSH_NOTIFICATION_DEVICE_TOKEN")
            val pushNotificationDeviceToken: PushNotificationDeviceToken?
    )

    /**
     * Stored token record: ids are Int and the token a String, each null when its key is absent.
     */
    data class PushNotificationDeviceToken(
            @SerializedName("device_type_id")
            val deviceTypeId: Int?,
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("push_notification_device_token")
            val pushNotificationDeviceToken: String?,
            @SerializedName("push_notification_device_token_id")
            val pushNotificationDeviceTokenId: Int?
    )
}
