/*
 * Handles a tap on the wallet's FPS button. It first sends ReferralCenterWalletFpsOnClickAction to
 * the first ComposeActionViewModel in the controller context's repository list. It then records a
 * click labelled "fps" with the button action's tracking object.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletFpsOnClickAction
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse.RewardCashBalance
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ReferralCenterFpsClick(
  private val viewModel: ReferralCenterViewModel,
  private val balance: RewardCashBalance
) : (IComposeController) -> Unit {

  override fun invoke(controller: IComposeController) {
    // If no ComposeActionViewModel is registered, the action is skipped without error, but the
    // click below is still tracked.
    controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()?.onComposeAction(
        controller.context, ReferralCenterWalletFpsOnClickAction)

    // A null buttonAction gives a null tracking object here rather than failing.
    viewModel.fragmentTracker.trackClick(
        ClickTrackedSubject(
            "fps",
            balance.buttonAction?.trackingObject,
            20232,
            viewModel.fragmentTracker.trackingProperties
                .spawn()
        )
    )
  }
}
