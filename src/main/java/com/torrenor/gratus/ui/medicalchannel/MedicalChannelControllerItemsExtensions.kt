/*
 * Reads the current selection from a list of controller items: the entry chosen in the first
 * filters item, as its id or tracking object, and the selected entry of the first menus item.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.google.gson.JsonObject
import com.torrenor.gratus.epoxy.SortSpinnerView

fun List<MedicalChannelControllerItem>.getSelectedFilterId(): Int? {
    return filterIsInstance<MedicalChannelControllerItem.FixedSection.FiltersItem>()
        .firstOrNull()
        ?.items
        ?.let { it.list.getOrNull(it.position) }
        ?.id
}

fun List<MedicalChannelControllerItem>.getSelectedFilterTrackingObject(): JsonObject? {
    return filterIsInstance<MedicalChannelControllerItem.FixedSection.FiltersItem>()
        .firstOrNull()
        ?.items
        ?.let { it.list.getOrNull(it.position) }
        ?.trackingObject
}

fun List<MedicalChannelControllerItem>.getSelectedMenuItem(): MedicalChannelControllerItem.FixedSection.MenuItem? {
    return filterIsInstance<MedicalChannelControllerItem.FixedSection.MenusItem>()
        .firstOrNull()
        ?.menuItems
        ?.firstOrNull { it.isSelected }
}
