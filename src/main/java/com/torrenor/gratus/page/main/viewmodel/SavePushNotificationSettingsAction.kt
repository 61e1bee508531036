/*
 * Builds a save request from the member's current push notification settings and sends it through
 * the common repository. Only setting id 4 takes the new allowed flag; all other settings are
 * copied as they are. The response stream passes through filterApiError, and its first item is
 * then taken with a blocking call.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.PushNotificationSettingsForMember.PushNotificationSettingModel
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest.PushNotificationSettingModel as SavePushNotificationSettingModel
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberResponse

internal class SavePushNotificationSettingsAction(
        private val settings: List<PushNotificationSettingModel>,
        private val viewModel: MainActivityViewModel,
        private val isAllowed: Boolean
) {

    suspend operator fun invoke(): SavePushNotificationSettingsForMemberResponse {
        // only the setting with id 4 takes the new value, the others keep theirs
        val newSettings = settings.map { currentSetting ->
            SavePushNotificationSettingModel(
                    if (currentSetting.pushNotificationSettingId == 4)
                        isAllowed
                    else
                        currentSetting.isAllowed,
                    currentSetting.pushNotificationSettingId
            )
        }.toMutableList()

        // For example, id 2 allowed and id 4 denied, saved with isAllowed true, gives a request
        // with both allowed; an empty list sends an empty request.
        val request = SavePushNotificationSettingsForMemberRequest(newSettings)
        return viewModel.commonRepository.savePushNotificationSettingsForMember(request).filterApiError().blockingFirst()
    }

}
