/*
 * Pairs a treatment-booking response with the parameters' workOrderGuid, which may be null. Its
 * body is identical to PairTreatmentBookingWithGuid and reads nothing about any location.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse

internal class PairTreatmentBookingWithGuidWithoutLocationId(
    private val parameters: TreatmentRepository.TreatmentParameters
) : (SaveMemberTreatmentForBookingResponse) -> Pair<SaveMemberTreatmentForBookingResponse, String?> {
    override fun invoke(
        response: SaveMemberTreatmentForBookingResponse
    ): Pair<SaveMemberTreatmentForBookingResponse, String?> = Pair(response, parameters.workOrderGuid)
}
