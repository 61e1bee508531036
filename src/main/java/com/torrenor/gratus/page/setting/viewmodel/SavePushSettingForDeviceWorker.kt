/*
 * Sends the device-level push setting `enable` through the view model's common repository and
 * returns the first response.
 */
package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceRequest
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceResponse

class SavePushSettingForDeviceWorker(
    private val viewModel: NotificationSettingFragmentViewModel,
    private val enable: Boolean
) {

    /**
     * `blockingFirst` blocks the thread rather than suspending, so the caller's dispatcher decides
     * which thread waits.
     */
    suspend operator fun invoke(): SavePushNotificationSettingForDeviceResponse {
        return viewModel.commonRepository.savePushNotificationSettingForDevice(
            SavePushNotificationSettingForDeviceRequest(
                enable
            )
        ).filterApiError()
            .blockingFirst()
    }
}
