/*
 * Routes a UI action feedback to the matching click handler on
 * NotificationSettingFragmentViewModel, choosing the handler by the feedback's runtime type.
 */
package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NotificationGraciSettingListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NotificationSettingListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickActionFeedback

class FeedbackDispatcher (
    private val feedback: IComposeActionFeedback,
    private val viewModel: NotificationSettingFragmentViewModel
) {

    fun dispatch() {
        // Feedback of any other type matches no branch and is ignored, since this when is a
        // statement with no else branch.
        when (feedback){
            is NotificationSettingListOnClickActionFeedback ->
                viewModel.onNotificationSettingClick(feedback)
            is NotificationGraciSettingListOnClickActionFeedback ->
                viewModel.onGraciSettingClick(feedback)
            is SubscriptionOptInOutOnClickActionFeedback ->
                viewModel.onSubscriptionOptInOutClick(feedback)
        }
    }
}
