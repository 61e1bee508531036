/*
 * Publishes a selected collection on the view model's collection relay, paired with click tracking
 * data.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class CollectionSelected(private val viewModel: NFTMainViewModel) {
    fun publishCollectionSelected(item: GetContentsForNftMainResponse.NftCollectionItem, controller: IComposeController) {
        val relay = viewModel.nftCollectionSelectedRelay
        val tracking = "collection"
        val trackedId = 18658
        // This works like the icon publisher, but the tracking object comes from the item's button
        // action and the name is "collection"; spawn() is called once for the subject and once for
        // the Nft.
        relay.accept(
            NFTMainViewModel.Nft(item,
                ClickTrackedSubject(tracking, item.buttonAction?.trackingObject, trackedId, viewModel.trackingProperties.spawn()),
                tracking,
                item.buttonAction?.trackingObject,
                trackedId,
                viewModel.trackingProperties.spawn()
            )
        )
    }
}
