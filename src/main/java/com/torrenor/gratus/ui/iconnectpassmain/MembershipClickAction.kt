/*
 * Handles a click on the membership entry. It first logs a membership click under 18776 through
 * the view model's fragment tracker. It then passes the GratusDollar URL as a deep link to the
 * first ComposeActionViewModel in the controller's repositories.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

class MembershipClickAction(
    private val model: IConnectPassMainViewModel,
    private val dollar: GetContentsForiConnectPassResponse.GratusDollar,
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        val tracker = model.fragmentTracker
        // The click is logged before the handler lookup, so it is recorded even when no
        // ComposeActionViewModel exists.
        tracker.trackClick(
            ClickTrackedSubject("membership", null, 18776, model.fragmentTracker.trackingProperties.spawn())
        )
        // Hand the deep link to the first compose action handler, if any
        val actionViewModel =
            controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel
        // A null URL is passed on as an empty string rather than skipping the action, unlike
        // MediaDeepLinkClickAction, which checks for blank links.
        actionViewModel?.onComposeAction(
            controller.context,
            DeepLinkClickHandling.OnDeepLinkClickAction(dollar.url ?: "")
        )
    }
}
