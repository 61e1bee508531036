/*
 * Routes an action feedback object to the InboxListingViewModel method that matches its concrete
 * type: a list click marks the inbox as read, a list long click goes to the long-click handler,
 * and a tab click selects a tab.
 */
package com.torrenor.gratus.ui.inbox

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnLongClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxTabOnClickActionFeedback

private class ActionFeedbackHandler(
    private val feedback: IComposeActionFeedback,
    private val viewModel: InboxListingViewModel
) {

    suspend operator fun invoke() {
        // This when is a statement, so any other feedback type matches no branch and nothing
        // happens.
        when (feedback) {
            is InboxesForInboxListOnClickActionFeedback -> viewModel.markInboxAsRead(
                feedback
            )
            is InboxesForInboxListOnLongClickActionFeedback -> viewModel.handleInboxLongClick(
                feedback
            )
            is InboxesForInboxTabOnClickActionFeedback -> viewModel.selectTab(
                feedback
            )
        }
    }
}
