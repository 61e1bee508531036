/*
 * Handles a click on an NFT category by wrapping the category in an OnClickAction and passing it,
 * with the controller's context, to the first ComposeActionViewModel among that context's
 * repositories.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionDetailClickHandling
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse

/**
 * Compose-local behavior that delegates NFT category clicks to the first ComposeActionViewModel of the compose context.
 */
internal class NftCategoryClickHandler(
    private val category: GetContentsForNftCollectionWithTabsResponse.NftCategory
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        // When listOfRepo holds no ComposeActionViewModel, the ?. chain stops and the click has no
        // effect.
        controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                controller.context,
                NFTCollectionDetailClickHandling.OnClickAction(category)
            )
    }
}
