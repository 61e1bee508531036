/*
 * Turns the treatment parameters and selected item index into a time-slot request for one calendar
 * month, clipped to the booking window the parameters allow. It parses the optional min and max
 * booking dates and narrows the month range to them. It then calls the repository with the brand
 * and item types at the selected index. The resulting stream goes through filterApiError, and each
 * response is mapped to its V3 result together with the dates used.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.endOfMonth
import io.reactivex.ObservableSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class TreatmentTimeSlotsLoader(
    private val startDate: Date,
    private val model: BookingViewModel
) : (Pair<TreatmentRepository.TreatmentParameters, Int>) -> ObservableSource<out Triple<GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3, Date?, Date?>> {

    override fun invoke(
        requestAndSelectedIndex: Pair<TreatmentRepository.TreatmentParameters, Int>
    ): ObservableSource<out Triple<GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3, Date?, Date?>> {

        val (response, selectedPosition) = requestAndSelectedIndex

        // An absent or empty minBookingDate leaves minDate null, so no lower clip applies; a
        // non-empty value must match the pattern, or parse throws.
        val minDate = response.minBookingDate
            .takeIf {
                it.isNullOrEmpty().not()
            }
            ?.let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    .parse(it)
            }

        // maxBookingDate is handled the same way and bounds the end date.
        val maxDate = response.maxBookingDate
            .takeIf {
                it.isNullOrEmpty().not()
            }
            ?.let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    .parse(it)
            }


        // The min calendar day allowed is the selected calendar start date  or response minBookingDate
        // whichever date is the greater
        val startDate = if (minDate != null && startDate < minDate) minDate else startDate

        // The max calendar day allowed is the end of the selected calendar month or response maxBookingDate
        // whichever date is the lesser
        val endDate = if (maxDate != null && this.startDate.endOfMonth > maxDate) maxDate else this.startDate.endOfMonth

        // selectedPosition must be a valid index into both brandIds and itemTypesTrModels.
        return model.repository.getTreatmentTimeSlotsForTreatmentZone(
                response.brandIds[selectedPosition],
                response.locationId,
                startDate.format("yyyy/MM/dd 00:00:00"),
                endDate.format("yyyy/MM/dd 00:00:00"),
                response.itemTypesTrModels[selectedPosition].map {
                    GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                        it.accountPocketDtlId,
                        it.accountPocketId,
                        it.itemTypeIdTr,
                        null,
                        it.seqNo,
                        it.systemId
                    )
                },
                response.minBookingDate,
                response.adminIdToBook
            )
            .filterApiError()
            .map(TimeSlotsResponseMapper(startDate, endDate))
    }
}
