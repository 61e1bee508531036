/*
 * Handles a tap on a reward slide: it records an "image" click with the slide's tracking object,
 * then has the first ComposeActionViewModel in the controller's repositories open the slide URL as
 * an external link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ExternalLinkClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class SlideClickAction(
    private val viewModel: ReferralCenterViewModel
) : (IComposeController, ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide) -> Unit {
    override operator fun invoke(
        controller: IComposeController,
        item: ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide
    ) {
        // The click is recorded first, whatever the lookup below finds.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "image",
                item.impressionTrackingObject,
                20324,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        // If no ComposeActionViewModel is registered, the link is not opened. If there are
        // several, only the first one receives the action.
        controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()?.onComposeAction(
                controller.context,
                ExternalLinkClickHandling.OnExternalLinkClickAction(item.url)
            )
    }
}
