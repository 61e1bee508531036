/*
 * Dispatches a FAQ item click to the first ComposeActionViewModel in the controller context,
 * telling it whether the item's position is currently among the expanded FAQ ids.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.model.GetContentsForNftMainResponse

internal class FaqClick(
    private val viewModel: NFTMainViewModel,
    private val position: Int,
    private val item: GetContentsForNftMainResponse.Item
) {
    fun dispatchFaqClick(controller: IComposeController) {
        val dataSource = viewModel.dataSourceState.value
        // Expansion is keyed by the list position passed in, not by the item; for example,
        // position 3 counts as expanded only if 3 is in expandFaqIds when the click happens.
        val isExpanded = dataSource?.expandFaqIds?.contains(this@FaqClick.position)

        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                NFTFaqClickHandling.OnNFTFaqClickAction(item, isExpanded!!)
            )
    }
}
