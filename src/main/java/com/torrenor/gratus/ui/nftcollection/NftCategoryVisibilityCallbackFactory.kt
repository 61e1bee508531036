/*
 * Builds a callback for each visibility key whose NftCategoryVisibilityTracker reports impressions
 * of one category. Unlike the banner and FAQ factories, it makes its own TrackingObject rather
 * than taking one from a model object.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.tracking.TrackingObject

internal class NftCategoryVisibilityCallbackFactory(
    private val model: NFTCollectionViewModel,
    private val category: GetContentsForNftCollectionWithTabsResponse.NftCategory
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // The TrackingObject pairs "nft_category_ids" with the category id as a string, so an id
        // of 42 becomes "42", while 18665 is passed unchanged.
        return ComposeVisibilityChangeCallback(
            key,
            NftCategoryVisibilityTracker(
                model.buildImpressionTrackedSubject(
                    "nft_category",
                    TrackingObject(
                        "nft_category_ids",
                        category.nftCategoryId.toString()
                    ),
                    18665
                )
            )
        )
    }
}
