/*
 * Propagates the screen-level blocking flag down to three section items, so each section renders
 * with the same blocking value as the whole state. It edits a mutable copy of the item list and
 * returns a new state in which only that list is replaced.
 */
package com.torrenor.gratus.ui.bookconsultation

/**
 * Copies [BookConsultationViewState.isBlocking] into the brands, instant consultation
 * and book consultation sections of [BookConsultationViewState.controllerItems].
 */
object BlockingStateReducer : (BookConsultationViewState) -> BookConsultationViewState {
    override fun invoke(previousState: BookConsultationViewState): BookConsultationViewState {
        // A mutable copy is needed because sections are swapped in place by index, while the
        // previous state's list stays untouched.
        val controllerItems = previousState.controllerItems.toMutableList()

        // Only the first matching section is updated. An index of -1 means the section is absent,
        // and it is skipped rather than inserted. The same rule holds for the two sections below.
        val brandsIndex = controllerItems.indexOfFirst { it is BookConsultationControllerItem.BrandsSection }

        if (brandsIndex != -1) {
            val brandsSection = controllerItems[brandsIndex] as BookConsultationControllerItem.BrandsSection
            controllerItems[brandsIndex] = brandsSection.copy(isBlocking = previousState.isBlocking)
        }

        val instantIndex = controllerItems.indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }

        if (instantIndex != -1) {
            val instantSection = controllerItems[instantIndex] as BookConsultationControllerItem.InstantConsultationSection
            controllerItems[instantIndex] = instantSection.copy(isBlocking = previousState.isBlocking)
        }

        val consultationIndex = controllerItems.indexOfFirst { it is BookConsultationControllerItem.BookConsultationSection }

        if (consultationIndex != -1) {
            val bookConsultationSection = controllerItems[consultationIndex] as BookConsultationControllerItem.BookConsultationSection
            controllerItems[consultationIndex] = bookConsultationSection.copy(isBlocking = previousState.isBlocking)
        }

        // All other state fields are carried over unchanged by copy.
        return previousState.copy(
                controllerItems = controllerItems
        )
    }
}
