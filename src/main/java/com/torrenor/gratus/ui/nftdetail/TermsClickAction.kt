/*
 * Handles a terms-and-conditions click. It sends a deep-link action carrying the detail's terms
 * URL to the first ComposeActionViewModel in the controller context, then tracks a
 * "term_and_condition" click with the number 18673.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Both detail and its tnc may be null, and every read below guards against that.
 */
class TermsClickAction constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?,
    private val viewModel: NFTDetailViewModel
) : (IComposeController) -> Unit {

    override operator fun invoke(controller: IComposeController) {
        // A null detail, tnc or url becomes an empty string. If no ComposeActionViewModel is
        // present, nothing is dispatched.
        controller.context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(detail?.tnc?.url ?: "")
            )

        // Tracking runs whether or not an action was dispatched, and it uses the tracker's own
        // properties rather than spawned ones.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "term_and_condition",
                detail?.tnc?.trackingObject,
                18673,
                viewModel.fragmentTracker.trackingProperties
            )
        )
    }
}
