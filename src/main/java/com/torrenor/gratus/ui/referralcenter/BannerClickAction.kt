/*
 * Handles a tap on a referral center banner: when the content has a non-blank URL, it records a
 * click for the banner and then hands that URL, as a deep-link action, to the first action view
 * model in the controller's context.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class BannerClickAction(
    private val content: GetContentsForReferralCenterResponse.ReferralCenterContent,
    private val model: ReferralCenterViewModel
) : (IComposeController) -> Unit {
    /**
     * The click is tracked before the lookup, so it is recorded even when listOfRepo holds no
     * ComposeActionViewModel and nothing opens.
     */
    override operator fun invoke(controller: IComposeController) {
        // A null or blank URL ends the tap with neither tracking nor navigation.
        content.url?.takeIf { it.isNotBlank() }?.let { url ->
            // Tracking
            model.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "banner",
                    content.trackingObject,
                    20322,
                    model.fragmentTracker.trackingProperties
                )
            )

            // Hand the deep link to the first action view model
            controller.context.listOfRepo
                .filterIsInstance<ComposeActionViewModel>()
                .firstOrNull()
                ?.onComposeAction(
                    controller.context,
                    DeepLinkClickHandling.OnDeepLinkClickAction(url)
                )
        }
    }
}
