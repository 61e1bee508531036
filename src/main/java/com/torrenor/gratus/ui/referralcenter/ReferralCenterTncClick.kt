/*
 * Handles a tap on the wallet's terms and conditions. It sends the Tnc description's URL as a deep
 * link action to the first ComposeActionViewModel in the controller context. It then tracks a
 * click labelled "term_and_condition" with the description's tracking object.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse.Tnc
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ReferralCenterTncClick(
  private val tnc: Tnc,
  private val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

  override fun invoke(controller: IComposeController) {
    // A null desc still sends the action, with an empty URL. If no ComposeActionViewModel is
    // present, the action is dropped but the click is still tracked.
    controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()?.onComposeAction(
        controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(
        tnc.desc?.url ?: ""
    ))
    viewModel.fragmentTracker.trackClick(
        ClickTrackedSubject(
            "term_and_condition",
            tnc.desc?.trackingObject,
            20235,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
    )
  }
}
