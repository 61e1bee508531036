/*
 * Loads the tabbed contents of one NFT collection, identified by the request's collection id,
 * through the view model's repository.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse

class ContentsFetcher(
    private val model: NFTCollectionViewModel,
    private val request: NFTCollectionFragment.Request
) {

    /**
     * filterApiError runs on the stream first, and blockingFirst then blocks the calling thread
     * until the first item arrives.
     */
    fun fetch(): GetContentsForNftCollectionWithTabsResponse {
        return model.nftRepository.getContentsForNftCollectionWithTabs(
            nftCollectionId = request.nftCollectionId
        ).filterApiError().blockingFirst()
    }
}
