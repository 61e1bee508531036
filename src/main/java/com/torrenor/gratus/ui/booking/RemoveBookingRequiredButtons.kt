/*
 * Strips BookLater buttons from the action buttons when the selected treatment item requires
 * booking, and keeps the rest of the state as it was.
 */
package com.torrenor.gratus.ui.booking

internal object RemoveBookingRequiredButtons : (BookingViewState) -> BookingViewState {
    override fun invoke(previousState: BookingViewState): BookingViewState {

        val selectedTreatmentItem = previousState.controllerItems.getSelectedTreatmentItem()

        return previousState.copy(
            btnAction = when (previousState.btnAction) {
                is BookingViewState.BtnAction.None -> {
                    // None has no buttons to filter, so it passes through as is.
                    previousState.btnAction
                }
                is BookingViewState.BtnAction.Buttons -> {
                    previousState.btnAction.let {

                        val buttons = it.buttons.toMutableList()
                        // A missing selected item counts as not requiring booking, so every button
                        // stays.
                        if (selectedTreatmentItem?.isBookingRequired == true) {
                            buttons.removeAll(BookLaterButtonPredicate)
                        }

                        it.copy(
                            buttons = buttons
                        )
                    }
                }
            }
        )
    }
}
