/*
 * Wraps a member's list of push notification settings as Gson reads them from JSON; each entry
 * pairs a setting's id, name and description with whether it is allowed.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushNotificationSettingsForMember(
    @field:SerializedName("m_PUSH_NOTIFICATION_SETTING")
    val pushNotificationSetting: List<PushNotificationSettingModel>?
) : TrackingResponse() {
    /**
     * Only isAllowed is a var, so an entry's allowed flag can be changed in place after parsing
     * while its other fields stay fixed.
     */
    @Parcelize
    data class PushNotificationSettingModel(
        @field:SerializedName("is_allowed")
        var isAllowed: Boolean?,
        @field:SerializedName("push_notification_setting_desc")
        val pushNotificationSettingDesc: String?,
        @field:SerializedName("push_notification_setting_id")
        val pushNotificationSettingId: Int?,
        @field:SerializedName("push_notification_setting_name")
        val pushNotificationSettingName: String?
    ) : TrackingResponse()
}
