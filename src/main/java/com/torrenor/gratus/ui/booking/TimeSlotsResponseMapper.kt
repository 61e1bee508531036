/*
 * Unwraps the V3 time-slot result from each response and attaches the start and end dates the
 * request was built with, so those dates travel downstream with the slots.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import java.util.Date

internal class TimeSlotsResponseMapper(
    private val startDate: Date?,
    private val endDate: Date?
) : (GetTreatmentTimeSlotsForTreatmentZoneResponse) -> Triple<GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3, Date?, Date?> {
    override fun invoke(
        it: GetTreatmentTimeSlotsForTreatmentZoneResponse
    ) =
        Triple(it.responseResult.getTreatmentTimeSlotsForTreatmentZoneV3, startDate, endDate)
}
