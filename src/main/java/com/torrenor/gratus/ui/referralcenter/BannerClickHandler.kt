/*
 * Handles a tap on the referral center banner as a function over IComposeController. It first
 * records a click through the view model's fragment tracker. It then hands a deep-link action,
 * built from the treatment's banner URL, to the first ComposeActionViewModel registered in the
 * controller's context.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.Treatment
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class BannerClickHandler(
    private val viewModel: ReferralCenterViewModel,
    private val treatment: Treatment?
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) = onBannerClick(controller)

    private fun onBannerClick(controller: IComposeController) {
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "banner",
                clickTrackingObject = treatment?.banner?.trackingObject,
                appPageSectionId = 20324,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )

        // If listOfRepo holds no ComposeActionViewModel, the ?. chain skips the dispatch, but the
        // click has already been tracked above.
        controller.context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(
                    treatment?.banner?.url ?: ""
                )
            )
    }

}
