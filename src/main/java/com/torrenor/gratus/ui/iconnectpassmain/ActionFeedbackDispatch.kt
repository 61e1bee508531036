/*
 * Routes each action feedback from the screen to the matching view-model handler through one
 * suspend entry point, chosen by the feedback's runtime type.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassButtonClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassShareClickHandling
import com.torrenor.gratus.compose.repository.action.handling.JumpToExternalClickHandling

/**
 * Infix and suspend, so it is called from a coroutine as, for example, viewModel
 * dispatchActionFeedback feedback.
 */
suspend infix fun IConnectPassMainViewModel.dispatchActionFeedback(stage: IComposeActionFeedback) {
    // Used as a statement with no else branch, so a feedback of any other subtype does nothing.
    when (stage) {
        is IConnectPassButtonClickHandling.IConnectPassButtonClickActionFeedback -> onIConnectPassButtonClick(stage)
        is DeepLinkClickHandling.DeepLinkClickActionFeedback -> onDeepLinkClick(stage)
        is IConnectPassShareClickHandling.IConnectPassShareClickActionFeedback -> onShareClick(stage)
        is JumpToExternalClickHandling.JumpToExternalClickActionFeedback -> onJumpToExternalClick(stage)
    }
}
