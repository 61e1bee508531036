/*
 * Bundles each save-treatment response with the constructor's work order guid and index into a
 * Triple, like the registration mapper does.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse

internal class SaveTreatmentResponseMapper(
    private val parameters: TreatmentRepository.TreatmentParameters,
    private val index: Int
) : (SaveMemberTreatmentForBookingResponse) -> Triple<SaveMemberTreatmentForBookingResponse, String, Int> {
    /**
     * A null workOrderGuid falls back to an empty string.
     */
    override fun invoke(
        it: SaveMemberTreatmentForBookingResponse
    ) = Triple(it, parameters.workOrderGuid ?: "", index)
}
