/*
 * Sets every given member push setting to the same `enable` value in one request, then returns the
 * first response.
 */
package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.PushNotificationSettingsForMember
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberResponse

class SavePushSettingsWorker(
    private val settings: List<PushNotificationSettingsForMember.PushNotificationSettingModel>,
    private val viewModel: NotificationSettingFragmentViewModel,
    private val enable: Boolean
) {

    suspend operator fun invoke(): SavePushNotificationSettingsForMemberResponse {

        // Only each entry's `pushNotificationSettingId` is kept. For example, ids 1 and 4 with
        // `enable` false produce (false, 1) and (false, 4). An empty list sends an empty request
        // list.
        val model = settings
            .map { SavePushNotificationSettingsForMemberRequest.PushNotificationSettingModel(enable, it.pushNotificationSettingId) }
            .toMutableList()

        val request = SavePushNotificationSettingsForMemberRequest(model)

        // Nothing here catches errors, so exceptions from `blockingFirst` reach the caller.
        return viewModel.commonRepository.savePushNotificationSettingsForMember(request)
            .filterApiError()
            .blockingFirst()
    }
}
