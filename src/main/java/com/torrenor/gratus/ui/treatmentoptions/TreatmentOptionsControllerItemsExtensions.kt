package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.tracking.TrackingObject

/**
 * The first checked ItemTypeItem is used if several are checked, and the result is null when none
 * is.
 */
val List<TreatmentOptionsControllerItem>.checkedItemType: TreatmentOptionsControllerItem.ItemTypeItem?
    get() = filterIsInstance<TreatmentOptionsControllerItem.ItemTypeItem>().firstOrNull { it.isChecked }

val List<TreatmentOptionsControllerItem>.checkedItemTypeId: Int?
    get() = checkedItemType?.itemTypeId?.itemTypeId

val List<TreatmentOptionsControllerItem>.checkedItemTypePriceTypeId: Int?
    get() = checkedItemType?.itemTypeId?.priceTypeId

/**
 * Defaults to 1 when nothing is checked or qty is null.
 */
val List<TreatmentOptionsControllerItem>.checkedItemTypeQty: Int
    get() = checkedItemType?.itemTypeId?.qty ?: 1

val List<TreatmentOptionsControllerItem>.checkedItemTypeTrackingObject: TrackingObject?
    get() = checkedItemType?.clickTrackingObject
