package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.model.IgnoredResponse

/**
 * The response is ignored; the new state is built from the view model's current state, not from
 * the reply.
 */
class BackToConsultationsMapper(private val viewModel: BookConsultationViewModel) : (IgnoredResponse) -> BookConsultationViewState {

    override fun invoke(it: IgnoredResponse): BookConsultationViewState {
        // Only the first flag of the state is reset; everything else is kept
        return viewModel.viewState().copy(
                false,
                navigationTarget = BookConsultationViewState.NavigationTarget.BackToConsultations
        )
    }
}
