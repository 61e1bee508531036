/*
 * Predicate that accepts only booking-section controller items, with one shared instance to pass
 * wherever a filter is needed.
 */
package com.torrenor.gratus.ui.bookconsultation

internal class BookConsultationSectionFilter2 : (BookConsultationControllerItem) -> Boolean {

    override fun invoke(item: BookConsultationControllerItem): Boolean {
        return item is BookConsultationControllerItem.BookConsultationSection
    }

    companion object {
        val instance = BookConsultationSectionFilter2()
    }
}
