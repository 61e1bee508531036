/*
 * Fetches the member's push notification settings, blocking until the first emission that passes
 * filterApiError.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError

suspend fun pushSettingsFetcher(viewModel: MainActivityViewModel) =
            viewModel.commonRepository
                    .getPushNotificationSettingsForMember()
                    .filterApiError()
                    .blockingFirst()
