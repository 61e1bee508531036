/*
 * Builds the time-slot request for the month containing `date` and returns the repository's
 * observable. The start is the later of `date` and the parameters' minimum booking date, and the
 * end is the earlier of the month's end and their maximum booking date. Only the first brand id
 * and the first item type group are sent.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.endOfMonth
import io.reactivex.ObservableSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class FetchTreatmentTimeSlots(
    private val date: Date,
    private val model: BookingWithImageViewModel
) : (TreatmentRepository.TreatmentParameters) -> ObservableSource<out GetTreatmentTimeSlotsForTreatmentZoneResponse> {
    override fun invoke(parameters: TreatmentRepository.TreatmentParameters): ObservableSource<out GetTreatmentTimeSlotsForTreatmentZoneResponse> {
        // A null or empty minimum means no lower bound, while a non-empty string that doesn't
        // match the pattern makes parse throw ParseException.
        val minDate: Date? = if (parameters.minBookingDate.isNullOrEmpty()) {
            null
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .parse(parameters.minBookingDate)
        }

        val finalMinDate = when {
            // For example, if date is the 10th and the minimum is the 15th, the start becomes the
            // 15th, and a minimum on the 5th keeps the 10th.
            minDate == null || date.compareTo(minDate) > 0 -> date
            else -> minDate
        }

        val endOfMonth =
            date.endOfMonth

        val maxDate: Date? = if (parameters.maxBookingDate.isNullOrEmpty()) {
            null
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .parse(parameters.maxBookingDate)
        }

        val finalMaxDate = when {
            // The end is clamped the other way, so a maximum before the month's end wins.
            maxDate == null || endOfMonth.compareTo(maxDate) < 0 -> endOfMonth
            else -> maxDate
        }

        // The format pattern has no hour letters. An empty brandIds or itemTypesTrModels fails at
        // index 0.
        return model.treatmentRepository
            .getTreatmentTimeSlotsForTreatmentZone(
                brandId = parameters.brandIds[0],
                expectedDtTrStart = finalMinDate.format("yyyy/MM/dd 00:00:00"),
                expectedDtTrFinish = finalMaxDate.format("yyyy/MM/dd 00:00:00"),
                itemTypesTr = parameters.itemTypesTrModels[0].map {
                    GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                        accountPocketDtlId = it.accountPocketDtlId,
                        accountPocketId = it.accountPocketId,
                        itemTypeIdTr = it.itemTypeIdTr,
                        null,
                        seqNo = it.seqNo,
                        systemId = it.systemId
                    )
                },
                adminIdToBook = null
            )
    }
}
