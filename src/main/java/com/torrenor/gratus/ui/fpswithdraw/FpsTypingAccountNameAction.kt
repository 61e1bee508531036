/*
 * Sends the text typed into the account name field as an action to the first
 * ComposeActionViewModel in the controller context's repositories.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAccountNameAction

object FpsTypingAccountNameAction {
    fun dispatchTypingAccountNameAction(composeController: IComposeController, typingText: String) {
        // Only the first matching repository gets the action; if none matches, the safe call does
        // nothing and the text is dropped without error.
        composeController.context.listOfRepo
                .firstOrNull { it is ComposeActionViewModel }
                .let { it as? ComposeActionViewModel }
                ?.onComposeAction(composeController.context, ReferralCenterFpsTypingAccountNameAction(typingText))
    }
}
