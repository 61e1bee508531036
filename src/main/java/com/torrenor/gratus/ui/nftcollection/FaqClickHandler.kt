/*
 * Handles a FAQ item click by checking whether faqId is in the view model's current expanded set,
 * then sending an OnNFTFaqClickAction with the item and that flag to the first
 * ComposeActionViewModel in the controller's context.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.model.GetContentsForNftMainResponse

/**
 * Compose-local behavior that forwards FAQ clicks to the first ComposeActionViewModel of the compose context.
 */
internal class FaqClickHandler(
    private val model: NFTCollectionViewModel,
    private val faqId: Int,
    private val item: GetContentsForNftMainResponse.Item
) : (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) {
        // The flag is read at click time, before the action is sent. A null data source or null
        // expandFaqIds makes isExpanded null, and the !! below then throws.
        val isExpanded = (model.dataSource.value as NFTCollectionViewModel.DataSource?)
            ?.expandFaqIds?.contains(faqId)
        controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                controller.context,
                NFTFaqClickHandling.OnNFTFaqClickAction(
                    item,
                    isExpanded!!
                )
            )
    }
}
