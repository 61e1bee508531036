/*
 * Gson-serialized request body that sends a member's push notification choices as a list under the
 * key m_PUSH_NOTIFICATION_SETTING.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class SavePushNotificationSettingsForMemberRequest(

    @SerializedName("m_PUSH_NOTIFICATION_SETTING")
    val pushNotificationSetting: List<PushNotificationSettingModel>?
) : BaseRequestModel() {

    /**
     * Each entry pairs a setting id with its allowed flag, and either value may be null.
     */
    data class PushNotificationSettingModel(

        @SerializedName("is_allowed")
        val isAllowed: Boolean?,

        @SerializedName("push_notification_setting_id")
        val pushNotificationSettingId: Int?
    )
}
