/*
 * Turns a time-slot response into a seven-value tuple. The tuple holds the response's V3 slot
 * data, the booking window and request dates chosen by TimeSlotsFetcher, the treatment item's
 * required flag and the brand id.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3
import com.torrenor.gratus.model.tuples.Septuple
import java.util.Date

/**
 * Holds the dates, item and brand id computed for one request, so each response is paired with the
 * values that produced it.
 */
class TimeSlotsSeptupleMapper(
    private val minDate: Date,
    private val maxDate: Date,
    private val startDate: Date,
    private val endDate: Date,
    private val item: BookingControllerItem.TreatmentItem?,
    private val brandId: Int
) :
    Function1<GetTreatmentTimeSlotsForTreatmentZoneResponse,
            Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date, Date, Date, Date, Boolean, Int>> {
    /**
     * The flag is false when no treatment item was selected.
     */
    override fun invoke(response: GetTreatmentTimeSlotsForTreatmentZoneResponse): Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date, Date, Date, Date, Boolean, Int> =
        Septuple(
            response.responseResult.getTreatmentTimeSlotsForTreatmentZoneV3,
            minDate, maxDate, startDate, endDate, item?.isHkIdNameRequired ?: false,
            brandId
        )
}
