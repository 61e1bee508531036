/*
 * Handles a tap on a guarantee image by position in a Technology list. It first tracks a click
 * labelled "gurantee_image" with the entry's main media tracking object. It then asks the first
 * ComposeActionViewModel to open that media's URL as an external link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ExternalLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.Technology
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ReferralCenterGuaranteeImageClick(
  private val list: List<Technology>,
  private val viewModel: ReferralCenterViewModel
) : (IComposeController, Int) -> Unit {

  override fun invoke(controller: IComposeController, position: Int) {
    // getOrNull turns an out-of-range position, such as 5 in a three-item list, into null. The
    // tracked object is then null and the link URL is an empty string, instead of an exception.
    val technology = list.getOrNull(position)
        val media = technology?.mainMedia
    viewModel.fragmentTracker.trackClick(
        ClickTrackedSubject(
            "gurantee_image",
            media?.trackingObject,
            20324,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
    )
    controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()?.onComposeAction(
        controller.context, ExternalLinkClickHandling.OnExternalLinkClickAction(
        media?.url ?: ""
    ))
  }
}
