/*
 * Handles a click on the terms and conditions link. It passes the Tnc URL, or an empty string when
 * that URL is null, to the first ComposeActionViewModel in the controller's repositories. It then
 * logs a term_and_condition click that carries the Tnc tracking object. This is the opposite order
 * from MembershipClickAction.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

class TermsClickAction(
    private val terms: GetContentsForiConnectPassResponse.Tnc,
    private val model: IConnectPassMainViewModel,
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // Hand the deep link to the first compose action handler, if any
        val actionViewModel =
            controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel
        actionViewModel?.onComposeAction(
            controller.context,
            DeepLinkClickHandling.OnDeepLinkClickAction(terms.url ?: "")
        )
        // The click is logged whether or not a handler was found. It uses 18778, the same number
        // the invitation and terms visibility trackers use.
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "term_and_condition",
                terms.trackingObject,
                18778,
                model.fragmentTracker.trackingProperties
            )
        )
    }
}
