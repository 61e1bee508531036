/*
 * Pairs a registration-and-booking response with the parameters' workOrderGuid, which may be null.
 * Its body is identical to PairRegistrationBookingWithGuid and reads nothing about any location.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse

internal class PairRegistrationBookingWithGuidWithoutLocationId(
    private val parameters: TreatmentRepository.TreatmentParameters
) : (SaveMemberForRegistrationAndTreatmentBookingResponse) -> Pair<SaveMemberForRegistrationAndTreatmentBookingResponse, String?> {
    override fun invoke(
        response: SaveMemberForRegistrationAndTreatmentBookingResponse
    ): Pair<SaveMemberForRegistrationAndTreatmentBookingResponse, String?> = Pair(response, parameters.workOrderGuid)
}
