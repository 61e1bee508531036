/*
 * Turns a terms-and-conditions click into a compose action. The action goes to the first
 * ComposeActionViewModel in the controller context's repositories and carries the tnc value from
 * the held tabs.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTncClickHandling
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse.GetContentsForNftCollectionWithTabs

class TncClickHandler(
    private val tabs: GetContentsForNftCollectionWithTabs?,
) : Function1<IComposeController, Unit> {

    override fun invoke(controller: IComposeController) {
        onTncClicked(controller)
    }

    private fun onTncClicked(controller: IComposeController) {
        // With no ComposeActionViewModel present, the click does nothing. A null tabs still sends
        // the action, with a null tnc.
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.run {
                onComposeAction(
                    controller.context,
                    NFTCollectionTncClickHandling.OnClickAction(
                        tabs?.tnc
                    )
                )
            }
    }
}
