/*
 * Merges a mapped quadruple into the booking view state. It keeps the controller items up to and
 * including the first TreatmentsItem, replaces everything after it with the new items, and copies
 * the booking flags.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.model.tuples.Quadruple

class ViewStateReducer(private val state: BookingViewState) : (
    (Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean>) -> BookingViewState
) {

    override fun invoke(quadruple: Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean>): BookingViewState {
        val (items, isAllowBook, errorMsg, isExternalTreatmentCentre) = quadruple

        // Without a TreatmentsItem, indexOfFirst gives -1, so this becomes 0 and every existing
        // item is dropped. With a TreatmentsItem at position 2, items 0 to 2 are kept.
        val treatmentShopsItemIndex = state.controllerItems.indexOfFirst { it is BookingControllerItem.TreatmentsItem } + 1

        // The error message is dropped when booking is allowed or the message is blank.
        return state.copy(
            controllerItems = state.controllerItems.take(treatmentShopsItemIndex).toMutableList().apply {
                addAll(items)
            },
            errorMessage = if (isAllowBook || errorMsg.isNullOrBlank()) null else errorMsg,
            isAllowBook = isAllowBook,
            isExternalTreatmentCentre = isExternalTreatmentCentre
        )
    }
}
