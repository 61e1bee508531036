package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Copies category fields one-to-one; colour, background drawable and price come from the caller
 * rather than from the category.
 */
internal fun GetContentsForNftCollectionWithTabsResponse.NftCategory.toNFTCollectionDelegateModel(
        id: String,
        context: Context,
        trackingProperties: TrackingProperties,
        colorPrimary: String?,
        bgDetail: Drawable?,
        price: String?,
): NFTCollectionNftDelegate.Model =
        NFTCollectionNftDelegate.Model(
                id,
                title,
                desc,
                mainMedia,
                buttonAction,
                colorPrimary,
                bgDetail,
                price,
        )
