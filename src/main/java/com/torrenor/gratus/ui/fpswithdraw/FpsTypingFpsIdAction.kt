/*
 * Hands the typed ID text to the first ComposeActionViewModel among the controller context's
 * repositories, wrapped in a typing action.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingFpsIdAction

object FpsTypingFpsIdAction {

    fun dispatchTypingFpsIdAction(composeController: IComposeController, typingText: String) {
        // Later matching repositories never see the action, and when none matches the safe call
        // drops it quietly.
        composeController.context.listOfRepo
                .firstOrNull { it is ComposeActionViewModel }
                .let { it as? ComposeActionViewModel }
                ?.onComposeAction(composeController.context, ReferralCenterFpsTypingFpsIdAction(typingText))
    }
}
