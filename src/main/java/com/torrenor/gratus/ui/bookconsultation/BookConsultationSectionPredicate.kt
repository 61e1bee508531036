/*
 * Accepts a controller item only when it is a BookConsultationSection; every other subtype is
 * rejected.
 */
package com.torrenor.gratus.ui.bookconsultation

object BookConsultationSectionPredicate : (BookConsultationControllerItem) -> Boolean {

    override fun invoke(it: BookConsultationControllerItem): Boolean {
        return it is BookConsultationControllerItem.BookConsultationSection
    }
}
