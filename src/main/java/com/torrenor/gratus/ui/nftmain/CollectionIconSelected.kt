/*
 * Publishes a selected collection icon on the view model's icon relay, wrapped with click tracking
 * data.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class CollectionIconSelected(
    private val viewModel: NFTMainViewModel
) {

    fun publishCollectionIconSelected(item: GetContentsForNftMainResponse.NftCollectionItem, controller: IComposeController) {
        val relay = viewModel.nftCollectionIconSelectedRelay
        val tracking = "collection_icon"
        val trackedId = 18658
        // The ClickTrackedSubject and the Nft get the same name, thumbnail tracking object and id,
        // but spawn() is called separately for each; a missing thumbnail gives a null tracking
        // object.
        relay.accept(
            NFTMainViewModel.Nft(item,
                ClickTrackedSubject(tracking, item.thumbnail?.trackingObject, trackedId, viewModel.trackingProperties.spawn()),
                tracking,
                item.thumbnail?.trackingObject,
                trackedId,
                viewModel.trackingProperties.spawn()
            )
        )
    }
}
