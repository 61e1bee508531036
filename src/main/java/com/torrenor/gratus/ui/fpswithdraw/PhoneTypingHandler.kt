/*
 * Forwards each typed mobile phone string as a typing action to the first compose action view
 * model in the controller's context.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingMobilePhoneAction

/**
 * If the context holds no such view model, the input is dropped without error, and nothing is
 * tracked.
 */
object PhoneTypingHandler :
        ((IComposeController, String) -> Unit) by { composeController, mobilePhone ->
            composeController.context.listOfRepo
                    .filterIsInstance<ComposeActionViewModel>()
                    .firstOrNull()
                    ?.onComposeAction(
                            composeController.context,
                            ReferralCenterFpsTypingMobilePhoneAction(mobilePhone)
                    )
        }
