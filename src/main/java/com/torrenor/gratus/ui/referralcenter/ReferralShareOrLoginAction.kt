/*
 * Runs the treatment button's action on the referral center. When the action is flagged as a
 * share, its share content goes to the first ComposeActionViewModel as a referral share action,
 * and no click event is recorded here. Otherwise the tap is tracked as a login click, and the
 * action's URL is sent to the same kind of handler as a deep link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterShareClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ReferralShareOrLoginAction(
    private val action: GetContentsForReferralCenterResponse.TreatmentButtonAction,
    private val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        // A null flag counts as false, so only an explicit true takes the share branch.
        if (action.isShare == true) {
            controller.context.listOfRepo
                .filterIsInstance<ComposeActionViewModel>()
                .firstOrNull()
                ?.onComposeAction(
                    controller.context,
                    ReferralCenterShareClickHandling.ReferralCenterShareClickAction(action.shareContent)
                )
        } else {
            // Tracking comes before dispatch, so the click is logged even if no handler is found.
            viewModel.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    clickAction = "login",
                    clickTrackingObject = action.trackingObject,
                    appPageSectionId = 20324,
                    trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
                )
            )
            controller.context.listOfRepo
                .filterIsInstance<ComposeActionViewModel>()
                .firstOrNull()
                ?.onComposeAction(
                    controller.context,
                    DeepLinkClickHandling.OnDeepLinkClickAction(
                        action.url ?: ""
                    )
                )
        }
    }
}
