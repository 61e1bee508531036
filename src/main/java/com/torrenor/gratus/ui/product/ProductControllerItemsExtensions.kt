/*
 * Reads single values out of a list of ProductControllerItem by taking the first item of one
 * subtype. All but getItemTypeTrackingObject use first(), which throws NoSuchElementException when
 * the list holds no such item.
 */
package com.torrenor.gratus.ui.product

import com.torrenor.gratus.R
import com.torrenor.gratus.tracking.TrackingObject

/**
 * True only when the first ProductItem's favourite image resource equals R.drawable.ic_favourited;
 * any other resource reads as not favourite.
 */
fun List<ProductControllerItem>.getIsMyFavourite(): Boolean =
    this.filterIsInstance<ProductControllerItem.ProductItem>().first()
        .favouriteButtonItem.favouriteImageResource == R.drawable.ic_favourited

fun List<ProductControllerItem>.getQuantity(): Int =
    this.filterIsInstance<ProductControllerItem.QuantityControlItem>().first().quantity

/**
 * Throws if no PackingItem has isSelected set; if several do, the earliest in packingItems wins.
 */
fun List<ProductControllerItem>.getSelectedPackingItem(): ProductControllerItem.PackingItem =
    this.filterIsInstance<ProductControllerItem.PackingsItem>().first().packingItems.first { it.isSelected }

/**
 * index must lie within packingItems: with three packings, index 3 throws
 * IndexOutOfBoundsException.
 */
fun List<ProductControllerItem>.getPackingItemAtIndex(index: Int): ProductControllerItem.PackingItem =
    this.filterIsInstance<ProductControllerItem.PackingsItem>().first().packingItems[index]

fun List<ProductControllerItem>.getItemTypeName(): String =
    this.filterIsInstance<ProductControllerItem.ProductItem>().first().itemTypeName

/**
 * Returns null instead of throwing when the list holds no ProductItem.
 */
fun getItemTypeTrackingObject(items: List<ProductControllerItem>): TrackingObject? =
    items.filterIsInstance<ProductControllerItem.ProductItem>().firstOrNull()?.impressionTrackingObject
