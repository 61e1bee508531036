/*
 * Turns a tab selection into a compose action by finding the first ComposeActionViewModel among
 * the controller context's repositories and passing it an OnNFTCollectionTabsAction with the index
 * and the matching tab.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTabsHandling
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse.GetContentsForNftCollectionWithTabs

class TabSelectionHandler(
    private val tabs: GetContentsForNftCollectionWithTabs?,
) : Function2<Int, IComposeController, Unit> {

    override fun invoke(tabIndex: Int, controller: IComposeController) {
        onTabSelected(tabIndex, controller)
    }

    private fun onTabSelected(tabIndex: Int, controller: IComposeController) {
        // If no repository is a ComposeActionViewModel, firstOrNull yields null and the selection
        // is dropped. A null tabs or tab list still sends the action, with a null tab beside the
        // index.
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.run {
                onComposeAction(
                    controller.context,
                    NFTCollectionTabsHandling.OnNFTCollectionTabsAction(
                        tabIndex, tabs?.tabs?.get(tabIndex), 18664
                    )
                )
            }
    }
}
