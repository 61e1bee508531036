/*
 * Handles a tap on the terms link. It records a "term_and_condition" click under the referral
 * section id, then asks the first ComposeActionViewModel in the controller context's repo list to
 * open the terms URL as a deep link.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class TermsAndConditionsClick(
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val tnc: GetContentsForClassPassMembershipResponse.Tnc
) : (IComposeController) -> Unit {
    /**
     * The click is tracked first and always, so it is logged even when no action view model is
     * found. A null URL is passed on as an empty string, so the deep-link action is still
     * dispatched.
     */
    override fun invoke(controller: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "term_and_condition",
                null,
                source.referralSectionId,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )

        (controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)?.onComposeAction(
            controller.context,
            DeepLinkClickHandling.OnDeepLinkClickAction(tnc.url ?: "")
        )
    }
}
