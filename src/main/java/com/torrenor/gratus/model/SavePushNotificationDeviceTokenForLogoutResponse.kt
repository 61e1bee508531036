/*
 * Gson maps the logout token-save JSON onto nested classes; response_code and response_message
 * fill the members this class overrides from BaseResponse. The saved token record sits three
 * levels down: response_result, then Save_Push_Notification_Device_Token_For_Logout, then
 * m_PUSH_NOTIFICATION_DEVICE_TOKEN.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SavePushNotificationDeviceTokenForLogoutResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Save_Push_Notification_Device_Token_For_Logout")
        val savePushNotificationDeviceTokenForLogout: SavePushNotificationDeviceTokenForLogout?
    )

    data class SavePushNotificationDeviceTokenForLogout(
        @SerializedName("m_PUSH_NOTIFICATION_DEVICE_TOKEN")
        val pushNotificationDeviceToken: PushNotificationDeviceToken?
    )

    /**
     * The fields come back as nullable values, so a record may lack its id, member or token
     * string.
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
