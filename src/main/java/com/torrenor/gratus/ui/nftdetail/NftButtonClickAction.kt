/*
 * Handles taps on the NFT's main button, choosing one path by which button data is present: buy
 * now first, then redeem, then unlock. Buy now stores a shopping cart update, while redeem and
 * unlock dispatch a compose action to the first ComposeActionViewModel in the controller's
 * repositories. Every tap ends with a click event whose label names the path taken.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesRedemptionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesUnlockClickHandling
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class NftButtonClickAction(
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?,
    private val viewModel: NFTDetailViewModel
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        // Stays unlock unless a branch overwrites it; with a null nft no branch runs, so the click
        // is still tracked as unlock.
        var action = "unlock"
        nft?.buttonBuyNow.let { after ->
            if (after != null) {
                // The cart is saved, and the label becomes buy_now, only when both ids are
                // non-null.
                after.itemTypeId?.let { itemTypeId ->
                    after.priceTypeId?.let { priceTypeId ->
                        viewModel.saveShoppingCartForCampaignItemUpdate(itemTypeId, priceTypeId, after.cartObject)
                        action = "buy_now"
                    }
                }
            } else {
                nft?.buttonRedeem.let { after2 ->
                    if (after2 != null) {
                        action = "redeem"
                        controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()?.run {
                            onComposeAction(controller.context, NFTSeriesRedemptionClickHandling.OnRedemptionClickAction)
                        }
                    } else {
                        nft?.buttonUnlock.let { after3 ->
                            if (after3 != null) {
                                // A non-null url turns the unlock into a deep link; otherwise the
                                // generic unlock action is dispatched.
                                after3.url.let { after4 ->
                                    controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()?.run {
                                        if (after4 != null)
                                            onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(after4))
                                        else
                                            onComposeAction(controller.context, NFTSeriesUnlockClickHandling.OnUnlockClickAction)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                action,
                if (nft?.buttonBuyNow != null) nft?.buttonBuyNow?.trackingObject else nft?.trackingObject,
                18670,
                viewModel.fragmentTracker.trackingProperties
            )
        )
    }
}
