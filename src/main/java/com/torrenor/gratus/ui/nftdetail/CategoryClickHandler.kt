/*
 * Handles a tap on a suggested category: sends the given url as a deep link to the controller's
 * first ComposeActionViewModel, then tracks an "nft_category" click carrying the tracking object
 * of the suggestion at itemIndex.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class CategoryClickHandler(
    private val viewModel: NFTDetailViewModel,
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?,
) {

    fun onCategoryClick(
        composeController: IComposeController,
        url: String,
        itemIndex: Int,
    ) {
        composeController
            .context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.apply {
                // Navigation uses the url argument, not a url read from the suggestion item.
                onComposeAction(composeController.context, DeepLinkClickHandling.OnDeepLinkClickAction(url))
            }

        // If detail, suggestions or items is null, the click is tracked with a null tracking
        // object.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "nft_category",
                detail?.suggestions?.items?.get(itemIndex)?.trackingObject,
                18670,
                viewModel.fragmentTracker.trackingProperties,
            )
        )
    }
}
