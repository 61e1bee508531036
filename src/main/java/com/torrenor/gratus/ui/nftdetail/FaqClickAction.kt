/*
 * Handles a tap on an FAQ entry by dispatching an FAQ click action carrying contentId to the first
 * ComposeActionViewModel in the controller's repositories, then recording a click with the
 * screen's fragment tracker. If no such view model is registered, the dispatch is skipped but the
 * click is still tracked.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailFAQClickHandling
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class FaqClickAction(
    private val contentId: Int,
    private val viewModel: NFTDetailViewModel,
    private val isExpanded: Boolean,
    private val item: GetContentsForNftDetailResponse.FaqItem
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        val actionViewModel = controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
        actionViewModel?.onComposeAction(controller.context, NFTDetailFAQClickHandling.OnNFTDetailFAQClickAction(contentId))
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                if (isExpanded) "collapse" else "expand",
                item.trackingObject,
                18672,
                viewModel.fragmentTracker.trackingProperties
            )
        )
    }
}
