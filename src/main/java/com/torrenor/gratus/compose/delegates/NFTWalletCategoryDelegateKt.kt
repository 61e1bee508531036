@file:JvmName("NFTWalletCategoryDelegateKt")

package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only id, mainMedia and iconMagnifier are set. onClick and the visibility callbacks stay null.
 */
fun GetContentsForNftWalletResponse.Category.toNFTWalletCategoryDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties,
    iconMagnifier: String?
): NFTWalletCategoryDelegate.Model {
    return NFTWalletCategoryDelegate.Model(
        id = id,
        mainMedia = this.mainMedia,
        iconMagnifier = iconMagnifier,
    )
}
