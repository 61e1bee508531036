/*
 * Forwards a FAQ show-more click to the first ComposeActionViewModel in the controller context,
 * passing the data source's isShowMore flag as held at construction; nothing happens if there is
 * no such view model.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling

internal class FaqShowMoreClick(private val dataSource: NFTMainViewModel.DataSource) {
    fun dispatchFaqShowMore(controller: IComposeController) {
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(controller.context, NFTFaqShowMoreClickHandling.NFTFaqMoreClickAction(dataSource.isShowMore))
    }
}
