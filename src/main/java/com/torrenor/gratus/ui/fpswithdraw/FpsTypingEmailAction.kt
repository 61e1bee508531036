/*
 * Passes the typed email text, wrapped in an action, to the first ComposeActionViewModel found
 * among the controller context's repositories.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingEmailAction

object FpsTypingEmailAction {

    fun dispatchTypingEmailAction(composeController: IComposeController, typingText: String) {
        // If no repository matches, the cast yields null and the safe call skips dispatch, so
        // nothing happens and no error is raised.
        composeController.context.listOfRepo
                .firstOrNull { it is ComposeActionViewModel }
                .let { it as? ComposeActionViewModel }
                ?.onComposeAction(composeController.context, ReferralCenterFpsTypingEmailAction(typingText))
    }
}
