/*
 * Maps the reply that carries a member's push notification settings; the code and message override
 * BaseResponse members.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetPushNotificationSettingsForMemberResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse()
{
    /**
     * Both this wrapper and its settings object are nullable, so callers must handle a reply
     * without settings.
     */
    data class ResponseResult(
        @SerializedName("Get_Push_Notification_Settings_For_Member")
        val getPushNotificationSettingsForMember: PushNotificationSettingsForMember?
    )
}
