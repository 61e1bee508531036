/*
 * Builds a Triple for each parameters object from the parameters, the selected treatment index and
 * the clinic center id pairs; the index and ids are read from the view state given at
 * construction.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository

/**
 * Combines the TreatmentParameters with the selected treatment index and the clinic center ids.
 */
internal class TreatmentSelectionMapper(
    private val state: BookingViewState
) : (TreatmentRepository.TreatmentParameters) -> Triple<TreatmentRepository.TreatmentParameters, Int, List<Pair<Int, Int>>?> {
    override fun invoke(
        treatmentParameters: TreatmentRepository.TreatmentParameters
    ): Triple<TreatmentRepository.TreatmentParameters, Int, List<Pair<Int, Int>>?> {
        val selectedTreatmentItemIndex = state.controllerItems.getSelectedTreatmentItemIndex()
        // The result type allows this list to be null, and a null is passed through unchanged.
        val clinicCenterIds = state.controllerItems.getClinicCenterIds()
        return Triple(treatmentParameters, selectedTreatmentItemIndex, clinicCenterIds)
    }
}
