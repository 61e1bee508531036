/*
 * Returns true only for controller items that are BookConsultationSection instances, and false for
 * every other item.
 */
package com.torrenor.gratus.ui.bookconsultation

object BookConsultationSectionFilter : (BookConsultationControllerItem) -> Boolean {

    override fun invoke(it: BookConsultationControllerItem): Boolean {
        return it is BookConsultationControllerItem.BookConsultationSection
    }
}
