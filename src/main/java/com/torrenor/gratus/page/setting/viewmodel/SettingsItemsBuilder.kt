/*
 * Turns one DataSource2 snapshot into the notification setting rows for the screen and emits them
 * to a LiveData builder scope. The rows are an app push toggle, a graci toggle that appears only
 * while the app toggle is on, and a subscription opt in/out row that appears only when member data
 * is present. Each row's click finds the first ComposeActionViewModel in the click context's repo
 * list and forwards an action to it.
 */
package com.torrenor.gratus.page.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.delegates.NotificationSettingDelegate
import com.torrenor.gratus.compose.delegates.toNotificationSettingDelegateModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NotificationGraciSettingListOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.NotificationSettingListOnClickAction
import com.torrenor.gratus.page.setting.viewmodel.NotificationSettingFragmentViewModel.DataSource2

class SettingsItemsBuilder(
    private val settingItem: DataSource2,
    private val viewModel: NotificationSettingFragmentViewModel
) {
    suspend fun emitItems(emitter: LiveDataScope<List<NotificationSettingDelegate.Model>>) {

        // Setting id 4 is left out of the app push toggle
        val appPushSetting = settingItem.pushNotificationSettings
            .filter { it.pushNotificationSettingId != 4 }

        // The toggle shows on only if no remaining setting is false; for example, id 1 allowed and
        // id 4 disallowed gives true, because id 4 was filtered out.
        val acceptAllNotiSettings =
            !appPushSetting.any { it.isAllowed == false }

        // If the context holds no ComposeActionViewModel, the click does nothing.
        val appPushSettingModel = listOfNotNull(
            NotificationSettingDelegate.Model(
                id = "app_push_setting",
                viewModel.getApplication<Application>().getString(R.string.setting_notification_setting_gratus_notification_title),
                description = viewModel.getApplication<Application>().getString(R.string.setting_notification_setting_gratus_notification),
                isAllowed = acceptAllNotiSettings,
                onClick = {
                    it.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                        .firstOrNull()
                        ?.onComposeAction(it.context, NotificationSettingListOnClickAction())
                }
            )
        )

        // The action carries the graci state from this snapshot, so a click reports the value that
        // was displayed.
        val graciPushSetting = if (acceptAllNotiSettings) listOfNotNull(
            NotificationSettingDelegate.Model(
                id = "graci_push_setting",
                title = viewModel.getApplication<Application>().getString(R.string.setting_notification_setting_graci_notification_title),
                description = viewModel.getApplication<Application>().getString(R.string.setting_notification_setting_graci_notification),
                isAllowed = settingItem.isGraciNotificationEnable,
                onClick = {
                    it.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                        .firstOrNull()
                        ?.onComposeAction(it.context, NotificationGraciSettingListOnClickAction(settingItem.isGraciNotificationEnable))
                }
            )
        ) else null

        // This gives an empty list when memberResponse is null.
        val subscriptionOptInOutPushSetting = listOfNotNull(
            settingItem.memberResponse?.toNotificationSettingDelegateModel(
                id = "subscription_opt_in_out",
                viewModel.getApplication<Application>(),
            )
        )

        // listOfNotNull drops the missing graci list before flatten, so rows keep the order app,
        // graci, subscription.
        val list = listOfNotNull(
            appPushSettingModel,
            graciPushSetting,
            subscriptionOptInOutPushSetting,
        ).flatten()

        // Emits the whole list once per call.
        emitter.emit(list)
    }
}
