/*
 * Reads the chosen option from a treatment-options item list; each helper reuses
 * getCheckedItemType and returns one field of that item.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.tracking.TrackingObject

/**
 * The first checked ItemTypeItem in list order wins; other item kinds are skipped, and a list with
 * nothing checked gives null.
 */
fun getCheckedItemType(items: List<TreatmentOptionsControllerItem>): TreatmentOptionsControllerItem.ItemTypeItem? =
    items.filterIsInstance<TreatmentOptionsControllerItem.ItemTypeItem>().firstOrNull { it.isChecked }

fun getCheckedItemTypeId(items: List<TreatmentOptionsControllerItem>): Int? =
    getCheckedItemType(items)?.itemTypeId?.itemTypeId

fun getCheckedItemTypePriceTypeId(items: List<TreatmentOptionsControllerItem>): Int? =
    getCheckedItemType(items)?.itemTypeId?.priceTypeId

/**
 * Returns 1 rather than null when nothing is checked or a value along the chain is null.
 */
fun getCheckedItemTypeQty(items: List<TreatmentOptionsControllerItem>): Int =
    getCheckedItemType(items)?.itemTypeId?.qty ?: 1

fun getCheckedItemTypeTrackingObject(items: List<TreatmentOptionsControllerItem>): TrackingObject? =
    getCheckedItemType(items)?.clickTrackingObject
