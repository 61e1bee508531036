/*
 * Returns the state's isConsultationProcessed flag, so unprocessed states evaluate to false.
 */
package com.torrenor.gratus.ui.bookconsultation

object ConsultationProcessedPredicate : (BookConsultationViewState) -> Boolean {

    override fun invoke(it: BookConsultationViewState): Boolean {
        return it.isConsultationProcessed
    }
}
