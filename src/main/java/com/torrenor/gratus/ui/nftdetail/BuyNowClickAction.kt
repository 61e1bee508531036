/*
 * Handles a buy-now click on the NFT detail screen. When the NFT's buy-now button carries both an
 * item type ID and a price type ID, it asks the view model to save the shopping cart with those
 * IDs and the button's cart object, then records a "buy_now" click.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class BuyNowClickAction(
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?,
    private val model: NFTDetailViewModel
) : (IComposeController) -> Unit {
    override fun invoke(composeController: IComposeController) {
        // The cart save is skipped if the button or either ID is missing, but the click below is
        // still tracked in every case.
        if (nft?.buttonBuyNow != null &&
            nft.buttonBuyNow?.itemTypeId != null && nft.buttonBuyNow?.priceTypeId != null
        ) {
            model.saveShoppingCartForCampaignItemUpdate(
                nft.buttonBuyNow?.itemTypeId!!,
                nft.buttonBuyNow?.priceTypeId!!,
                nft.buttonBuyNow?.cartObject
            )
        }

        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "buy_now",
                // The button's tracking object is used whenever the button exists, even if it has none
                if (nft?.buttonBuyNow != null) nft?.buttonBuyNow?.trackingObject else nft?.trackingObject,
                18670,
                model.fragmentTracker.trackingProperties
            )
        )
    }
}
