/*
 * Handles a tap on the referral center's learn-more link. It first records a click event through
 * the view model's fragment tracker. It then hands the link, as a deep-link action, to the first
 * ComposeActionViewModel found in the controller's repository list.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject

internal class LearnMoreClickAction(
    private val viewModel: ReferralCenterViewModel
) : (IComposeController, String?, TrackingObject?) -> Unit {

    override fun invoke(controller: IComposeController, linkUrl: String?, trackingObject: TrackingObject?) {
        // The click is tracked before the link is dispatched, so it is recorded even when no
        // action handler is found below.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "learn_more",
                clickTrackingObject = trackingObject,
                appPageSectionId = 20224,
                trackingProperties = viewModel.fragmentTracker.trackingProperties
            )
        )
        // If no repository is a ComposeActionViewModel, the ?. call makes this step do nothing. A
        // null link is still dispatched, with an empty string in its place.
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(linkUrl ?: "")
            )
    }
}
