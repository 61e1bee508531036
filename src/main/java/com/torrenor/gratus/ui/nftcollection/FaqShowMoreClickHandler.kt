/*
 * Handles the FAQ "show more" click by sending an NFTFaqMoreClickAction carrying
 * dataSource.isShowMore to the first ComposeActionViewModel among the controller context's
 * repositories.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling

/**
 * Compose-local behavior that forwards FAQ "show more" clicks to the first ComposeActionViewModel of the compose context.
 */
internal class FaqShowMoreClickHandler(
    private val dataSource: NFTCollectionViewModel.DataSource
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        // isShowMore is read from the DataSource passed in at construction, not from the view
        // model's current data source. With no matching repository, nothing is sent.
        controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                controller.context,
                NFTFaqShowMoreClickHandling.NFTFaqMoreClickAction(dataSource.isShowMore)
            )
    }
}
