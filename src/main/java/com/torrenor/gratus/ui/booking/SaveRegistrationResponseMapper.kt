/*
 * Tags each save-registration response with the work order guid and index given at construction,
 * and returns the three together as a Triple.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse

internal class SaveRegistrationResponseMapper(
    private val parameters: TreatmentRepository.TreatmentParameters,
    private val index: Int
) : (SaveMemberForRegistrationAndTreatmentBookingResponse) -> Triple<SaveMemberForRegistrationAndTreatmentBookingResponse, String, Int> {
    /**
     * A null workOrderGuid is replaced with an empty string, so the Triple's String slot is never
     * null.
     */
    override fun invoke(
        it: SaveMemberForRegistrationAndTreatmentBookingResponse
    ) = Triple(it, parameters.workOrderGuid ?: "", index)
}
