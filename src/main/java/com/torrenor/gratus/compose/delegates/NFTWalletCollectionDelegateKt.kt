@file:JvmName("NFTWalletCollectionDelegateKt")

package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only id and mainMedia are carried over. onClick stays null, so tapping the image invokes
 * nothing.
 */
fun GetContentsForNftWalletResponse.Collection.toNFTWalletCollectionDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
): NFTWalletCollectionDelegate.Model =
    NFTWalletCollectionDelegate.Model(
        id = id,
        mainMedia = this.mainMedia
    )
