@file:JvmName("OneClickListCollectionDelegateKt")

package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.model.oneclick.GetContentsForOneClickBuyResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The model is built from the product argument, not the receiver, and its third value is always
 * false.
 */
fun GetContentsForOneClickBuyResponse.Product.toOneClickListCollectionDelegateModel(
    id: String,
    context: Context,
    product: GetContentsForOneClickBuyResponse.Product,
    trackingProperties: TrackingProperties
) = OneClickListCollectionDelegate.Model(
    id, product, false
)
