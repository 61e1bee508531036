/*
 * Forwards a selected country code as an action to the first ComposeActionViewModel among the
 * controller context's repositories.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectCountryCodeAction

object FpsCountryCodeAction {

    fun dispatchCountryCodeAction(composeController: IComposeController, countryCode: String) {
        // When no repository is a ComposeActionViewModel, the chain yields null, the safe call is
        // skipped, and the code is silently dropped.
        composeController.context.listOfRepo
                .firstOrNull { it is ComposeActionViewModel }
                .let { it as? ComposeActionViewModel }
                ?.onComposeAction(composeController.context, ReferralCenterFpsOnSelectCountryCodeAction(countryCode))
    }
}
