/*
 * Handles the shared redeem-or-unlock button on the NFT detail screen. It sends one action to the
 * first ComposeActionViewModel in the context's repo list, chosen by which button the NFT carries.
 * It then records a click named after the branch taken.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesRedemptionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesUnlockClickHandling
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class RedeemOrUnlockClickAction(
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?,
    private val model: NFTDetailViewModel
) : (IComposeController) -> Unit {
    override fun invoke(composeController: IComposeController) {
        // A redeem button takes priority: when it is present, the redemption action is sent and
        // the click is named "redeem", whatever the unlock button holds.
        val action = if (nft?.buttonRedeem != null) {
            composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                .firstOrNull()?.onComposeAction(
                    composeController.context,
                    NFTSeriesRedemptionClickHandling.OnRedemptionClickAction
                )
            "redeem"
        } else {
            // Without a redeem button, the click is still named "unlock" even when there is no
            // unlock button and no action is sent, for example when nft is null.
            if (nft?.buttonUnlock != null) {
                val url = nft.buttonUnlock?.url
                // An unlock URL is opened as a deep link; without one, the generic unlock action
                // is sent instead.
                if (url != null) {
                    composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                        .firstOrNull()?.onComposeAction(
                            composeController.context,
                            DeepLinkClickHandling.OnDeepLinkClickAction(url)
                        )
                } else {
                    composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                        .firstOrNull()?.onComposeAction(
                            composeController.context,
                            NFTSeriesUnlockClickHandling.OnUnlockClickAction
                        )
                }
            }
            "unlock"
        }
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                action,
                nft?.trackingObject,
                18670,
                model.fragmentTracker.trackingProperties
            )
        )
    }
}
