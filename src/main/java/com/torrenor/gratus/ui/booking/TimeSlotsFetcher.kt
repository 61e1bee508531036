/*
 * Builds the time-slot request for the selected treatment zone and shop. It reads the current
 * selection from the view state and picks a start date from the preferred booking date or the
 * current month. It then clamps that date to now and to the zone's booking window, and asks for
 * slots up to the end of that month. The response passes through filterApiError and is packed with
 * the computed dates by TimeSlotsSeptupleMapper.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.utils.add
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.startOfMonth
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.ObservableSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeSlotsFetcher(private val state: BookingViewState, private val model: BookingViewModel) :
    Function1<TreatmentRepository.TreatmentParameters,
            ObservableSource<out Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date, Date, Date, Date, Boolean, Int>>> {
    override fun invoke(treatmentParameters: TreatmentRepository.TreatmentParameters): ObservableSource<out Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date, Date, Date, Date, Boolean, Int>> {
        val treatmentSelectedIndex = state.controllerItems.getSelectedTreatmentItemIndex()
        val treatmentZoneItem = state.controllerItems.getSelectedTreatmentItem()
        val treatmentSelectedShop = state.controllerItems.getSelectedTreatmentShopItem()
        treatmentSelectedShop?.apply {
            // The shop's location and admin id are handed to the repository before the time-slot
            // request is made.
            model.repository.sourceLocationId(locationId, adminIdToBook)
        }

        // The preferred date is used only when its string is longer than 8 characters, and its
        // first eight are read as year, month and day; otherwise the start of the current calendar
        // month is used.
        var treatmentSelectedDate: Date = model.bookingStartDtPreferred
            ?.takeIf { it.length > 8 }
            ?.run {
                val year = substring(0..3).toInt() // year: 20191016 -> 2019
                val month = substring(4..5).toInt() - 1 // month: 20191016 -> 9 (zero-based)
                val day = substring(6..7).toInt() // day: 20191016 -> 16
                CalendarDay.from(year, month, day).date
            } ?: state.controllerItems.getCurrentDate().startOfMonth

        // A selected date in the past is moved forward to the current moment, so no slots before
        // now are requested.
        Calendar.getInstance().time
            .let { now ->
                if (treatmentSelectedDate <= now) treatmentSelectedDate = now
            }

        // A null or empty minDateBook string falls back to the selected date shifted by zero
        // years; otherwise the string is parsed with the pattern below.
        val minDateBook = treatmentZoneItem?.minDateBook
            .takeIf {
                !it.isNullOrEmpty()
            }
            ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
            ?: treatmentSelectedDate.add(Calendar.YEAR, 0)

        // A null or empty maxDateBook string falls back to three years after the selected date.
        val maxDateBook = treatmentZoneItem?.maxDateBook
            .takeIf { !it.isNullOrEmpty() }
            ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
            ?: treatmentSelectedDate.add(Calendar.YEAR, 3)

        // A start that falls before the window's minimum is raised to that minimum.
        if (treatmentSelectedDate <= minDateBook) treatmentSelectedDate = minDateBook

        val minDate = minDateBook
        val maxDate = maxDateBook
        val startDate = treatmentSelectedDate
        // The end of the selected month, capped at maxDate; for example, a start on the 16th with
        // maxDate on the 20th of the same month gives an end on the 20th.
        val endDate = treatmentSelectedDate.endOfMonth
            .let { if (it >= maxDate) maxDate else it }

        // -1 is sent as the brand id when no treatment item is selected.
        val brandId = treatmentZoneItem?.brandId ?: -1

        return model.repository.getTreatmentTimeSlotsForTreatmentZone(
            brandId,
            treatmentSelectedShop?.locationId,
            startDate.format("yyyy/MM/dd 00:00:00"),
            endDate.format("yyyy/MM/dd 00:00:00"),
            treatmentParameters.itemTypesTrModels.getOrNull(treatmentSelectedIndex)
                ?.map {
                    // Item types come from the list at the selected treatment index, and an index
                    // with no entry sends an empty list; the fourth argument is always null.
                    ItemTypeTr(
                        it.accountPocketDtlId,
                        it.accountPocketId,
                        it.itemTypeIdTr,
                        null,
                        it.seqNo,
                        it.systemId
                    )
                } ?: emptyList(),
            minDate.format("yyyy/MM/dd 00:00:00"),
            treatmentSelectedShop?.adminIdToBook
        ).filterApiError()
            .map(TimeSlotsSeptupleMapper(minDate, maxDate, startDate, endDate, treatmentZoneItem, brandId))
    }
}
