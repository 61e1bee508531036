/*
 * Handles a terms tap by handing the response's tnc data to the first ComposeActionViewModel found
 * in the controller's context.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTncClickHandling
import com.torrenor.gratus.model.GetContentsForNftMainResponse

internal class TncClickAction(
    private val main: GetContentsForNftMainResponse.GetContentsForNftMain?
) {
    fun onTncClick(controller: IComposeController) {
        // With no such view model the click does nothing; a null main or tnc is forwarded as null.
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                NFTCollectionTncClickHandling.OnClickAction(main?.tnc)
            )
    }
}
