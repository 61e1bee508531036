package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.TrackingProperties

fun GetContentsForNftMainResponse.GetContentsForNftMain.toNFTCollectionDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): NFTMainCollectionDelegate.Model {
    // Only the collection items are carried over. A null nftCollection gives null collections, so
    // the view binds empty text and the placeholder image.
    return NFTMainCollectionDelegate.Model(
        id = id,
        collections = nftCollection?.collectionItems
    )
}
