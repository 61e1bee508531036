/*
 * Attaches the selected treatment item's index to each parameters object, reading it from the view
 * state fixed at construction. TreatmentTimeSlotsLoader takes this pair as its input.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository

/**
 * Pairs the TreatmentParameters with the selected treatment index.
 */
internal class TreatmentParamsIndexMapper(
    private val state: BookingViewState
) : (TreatmentRepository.TreatmentParameters) -> Pair<TreatmentRepository.TreatmentParameters, Int> {

    override fun invoke(
        treatmentParameters: TreatmentRepository.TreatmentParameters
    ): Pair<TreatmentRepository.TreatmentParameters, Int> {
        // The index is read again on every call, but always from the captured state.
        val selectedTreatmentItemIndex = state.controllerItems.getSelectedTreatmentItemIndex()
        return Pair(treatmentParameters, selectedTreatmentItemIndex)
    }
}
