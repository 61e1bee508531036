/*
 * Gives the first selected video item's user id, or null if none is selected or the list is empty.
 */
package com.torrenor.gratus.ui.consultation

fun List<ConsultationControllerItem>.getSelectedUserId(): Long? {
    return filterIsInstance<ConsultationControllerItem.VideoItem>().firstOrNull { it.isSelected }?.userId
}
