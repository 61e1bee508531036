@file:JvmName("NotificationSettingDelegateKt")

package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickAction

fun MemberResponseModel.toNotificationSettingDelegateModel(
    id: String, context: Context
): NotificationSettingDelegate.Model {
    // isAllowed is the inverse of isOptOut, so true becomes false, and null stays null and is
    // shown as allowed.
    return NotificationSettingDelegate.Model(
        id = id,
        title = context.getString(R.string.setting_notification_setting_sms_email_notification_title),
        description = context.getString(R.string.setting_notification_setting_sms_email_notification),
        isAllowed = isOptOut?.not()
    ).copy(
        // Hands the opt-in/out toggle to the first action view model among the controller's repositories
        onClick = { controller ->
            controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                ?.onComposeAction(
                    controller.context, SubscriptionOptInOutOnClickAction(
                        this.isOptOut, this
                    )
                )
        }
    )
}
