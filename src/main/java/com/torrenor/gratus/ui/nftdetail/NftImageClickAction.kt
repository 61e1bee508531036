/*
 * Handles taps on the NFT image, acting only when a magnifier icon is present: it then dispatches
 * an image click action to the first ComposeActionViewModel and tracks a click on the nft's
 * tracking object. Without the icon the tap is ignored, tracking included.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesImageClickHandling
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class NftImageClickAction(
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?,
    private val viewModel: NFTDetailViewModel,
    private val isNftType: Boolean
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        if (nft?.magnifierIcon != null) {
            val actionViewModel = controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
            actionViewModel?.onComposeAction(controller.context, NFTSeriesImageClickHandling.OnNFTSeriesImageClickAction)
            viewModel.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    if (isNftType) "nft_type" else "nft_category",
                    nft?.trackingObject,
                    18670,
                    viewModel.fragmentTracker.trackingProperties
                )
            )
        }
    }
}
