/*
 * Handles a tap on the terms-and-conditions entry. It records a click and then opens the
 * description's URL as a deep link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class TncClickLambda(
    val tnc: GetContentsForReferralCenterResponse.Tnc,
    val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        val desc = tnc.desc

        // The click is tracked even when `desc` is null, using a null tracking object. The
        // tracker's own properties are passed without `spawn()`.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "term_and_condition",
                desc?.trackingObject,
                20225,
                viewModel.fragmentTracker.trackingProperties
            )
        )

        // Navigation happens only when a URL exists and the controller context holds at least one
        // `ComposeActionViewModel`. The first one found handles the action. Otherwise the tap does
        // nothing more.
        desc?.url?.let { url ->
            controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(url))
        }
    }
}
