/*
 * Switches a whole group of member push notification settings to one enabled value in a single
 * request. The server's response is waited for synchronously.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.PushNotificationSettingsForMember
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberResponse

internal class MainActivityViewModelSavePushSettings(
    private val settings: List<PushNotificationSettingsForMember.PushNotificationSettingModel>,
    private val viewModel: MainActivityViewModel,
    private val enabled: Boolean
) {

    fun save(): SavePushNotificationSettingsForMemberResponse {

        // Only the setting ids are taken from the input, and each one is paired with the same
        // flag. For example, ids 3 and 7 with enabled false give the entries (false, 3) and
        // (false, 7). An empty list still sends a request with no entries.
        val list = settings.map {
            SavePushNotificationSettingsForMemberRequest.PushNotificationSettingModel(enabled, it.pushNotificationSettingId)
        }.toMutableList()

        val param = SavePushNotificationSettingsForMemberRequest(list)

        // The calling thread blocks here until the first response arrives; an error in the stream
        // is thrown to the caller.
        return viewModel.commonRepository.savePushNotificationSettingsForMember(param)
            .filterApiError().blockingFirst()
    }
}
