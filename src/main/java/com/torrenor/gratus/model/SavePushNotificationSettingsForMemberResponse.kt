/*
 * Gson-mapped reply to saving a member's push notification settings, carrying the shared response
 * code and message plus an optional result.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SavePushNotificationSettingsForMemberResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Result payload. Gson leaves either field null when the reply omits its key.
     */
    data class ResponseResult(

        @SerializedName("member_id")
        val memberId: Int?,

        @SerializedName("Save_Push_Notification_Settings_For_Member")
        val savePushNotificationSettingsForMember: PushNotificationSettingsForMember?
    )
}
