package com.torrenor.gratus.ui.product

import com.torrenor.gratus.R
import com.torrenor.gratus.tracking.TrackingObject

/**
 * Throws NoSuchElementException when no ProductItem exists; true only while the favourited icon is
 * shown.
 */
val List<ProductControllerItem>.isMyFavourite: Boolean
    @JvmName("getIsMyFavourite")
    get() = this.filterIsInstance<ProductControllerItem.ProductItem>().first()
        .favouriteButtonItem.favouriteImageResource == R.drawable.ic_favourited

val List<ProductControllerItem>.quantity: Int
    get() = this.filterIsInstance<ProductControllerItem.QuantityControlItem>().first().quantity

/**
 * Throws when there is no PackingsItem or no packing is selected; uses the first selected.
 */
val List<ProductControllerItem>.selectedPackingItem: ProductControllerItem.PackingItem
    get() = this.filterIsInstance<ProductControllerItem.PackingsItem>().first().packingItems.first { it.isSelected }

/**
 * Throws IndexOutOfBoundsException for an index outside the packing list.
 */
fun List<ProductControllerItem>.getPackingItemAtIndex(index: Int): ProductControllerItem.PackingItem =
    this.filterIsInstance<ProductControllerItem.PackingsItem>().first().packingItems[index]

val List<ProductControllerItem>.itemTypeName: String
    get() = this.filterIsInstance<ProductControllerItem.ProductItem>().first().itemTypeName

/**
 * Unlike the others, gives null instead of throwing when no ProductItem exists.
 */
val List<ProductControllerItem>.itemTypeTrackingObject: TrackingObject?
    get() = this.filterIsInstance<ProductControllerItem.ProductItem>().firstOrNull()?.impressionTrackingObject
