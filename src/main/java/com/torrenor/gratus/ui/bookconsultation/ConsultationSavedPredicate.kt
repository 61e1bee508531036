/*
 * Returns the state's isConsultationSaved flag, so unsaved states evaluate to false.
 */
package com.torrenor.gratus.ui.bookconsultation

object ConsultationSavedPredicate : (BookConsultationViewState) -> Boolean {

    override fun invoke(it: BookConsultationViewState): Boolean {
        return it.isConsultationSaved
    }
}
