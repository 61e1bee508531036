/*
 * Saves the device-wide push notification on or off flag through the view model's common
 * repository and returns the server response synchronously.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceRequest
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceResponse

internal class MainActivityViewModelSaveDeviceSetting(
    private val viewModel: MainActivityViewModel,
    private val enabled: Boolean
) {
    fun save(): SavePushNotificationSettingForDeviceResponse {
        val obs = viewModel.commonRepository.savePushNotificationSettingForDevice(
            SavePushNotificationSettingForDeviceRequest(enabled)
        )
        // blockingFirst holds the calling thread until the first item arrives, and throws if the
        // stream errors.
        return obs.filterApiError().blockingFirst()
    }
}
