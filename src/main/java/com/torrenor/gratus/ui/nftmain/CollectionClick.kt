/*
 * Sends a collection click action, carrying its click config and tracking object, to the first
 * ComposeActionViewModel among the controller context's repositories; if there is none, the click
 * is dropped.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTMainCollectionClickHandling
import com.torrenor.gratus.tracking.TrackingObject

object CollectionClick {
    fun dispatchCollectionClick(controller: IComposeController, clickConfig: Int, trackingObject: TrackingObject?) {
        controller.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                NFTMainCollectionClickHandling.OnClickAction(clickConfig, trackingObject)
            )
    }
}
