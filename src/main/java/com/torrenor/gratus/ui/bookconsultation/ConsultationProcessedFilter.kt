/*
 * Passes only view states whose isConsultationProcessed flag is true.
 */
package com.torrenor.gratus.ui.bookconsultation

object ConsultationProcessedFilter : (BookConsultationViewState) -> Boolean {
    override fun invoke(it: BookConsultationViewState): Boolean {
        return it.isConsultationProcessed
    }
}
