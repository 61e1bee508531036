/*
 * Handles a back tap on the NFT detail screen: sends the back-button URL as a deep link to the
 * controller's first ComposeActionViewModel, then tracks a "back" click on the view model's
 * fragment tracker.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class BackButtonClickHandler(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?,
    private val viewModel: NFTDetailViewModel,
) {

    fun onBackClick(composeController: IComposeController) {
        // If listOfRepo holds no ComposeActionViewModel, navigation is skipped but the click is
        // still tracked.
        composeController
            .context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.apply {
                // A null detail, buttonBack or url yields an empty-string deep link.
                onComposeAction(
                    composeController.context,
                    DeepLinkClickHandling.OnDeepLinkClickAction(detail?.buttonBack?.url ?: ""),
                )
            }

        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "back",
                null,
                18671,
                viewModel.fragmentTracker.trackingProperties,
            )
        )
    }
}
