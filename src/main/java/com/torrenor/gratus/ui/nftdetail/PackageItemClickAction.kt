/*
 * Forwards a tap on an NFT package item to the first ComposeActionViewModel in the context's repo
 * list, passing the button along with its URL. A null URL becomes an empty string, and with no
 * such view model the tap does nothing.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesPackageItemClickHandling
import com.torrenor.gratus.model.GetNftCategoryForNftResponse

internal object PackageItemClickAction : (IComposeController, GetNftCategoryForNftResponse.Button) -> Unit {
    override fun invoke(composeController: IComposeController, button: GetNftCategoryForNftResponse.Button) {
        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
            ?.onComposeAction(
                composeController.context,
                NFTSeriesPackageItemClickHandling.OnNFTSeriesPackageItemClickAction(button.url ?: "", button)
            )
    }
}
