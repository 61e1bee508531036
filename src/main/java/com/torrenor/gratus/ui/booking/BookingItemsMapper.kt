/*
 * Turns a time-slot response, a date range and a few flags into the list of items a booking screen
 * renders. It first converts every slot into an unselected item. Then, unless a terms conflict is
 * pending, it auto-selects either the earliest slot or the view model's preferred start, writes
 * that choice into the repository and sets a flag on the view model. It then builds one of two
 * layouts: for an ordinary centre, a calendar with decorators, remarks, the slot list and an
 * optional name field; for an external centre, a title and one clinic slots item. Some events are
 * launched in the view model's scope and are not awaited before the list is returned.
 */
package com.torrenor.gratus.ui.booking

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Used as a plain function from the seven-part tuple to the item list, so callers can pass it
 * wherever a mapping lambda is expected; it reads the view state and both reads and mutates the
 * view model.
 */
class BookingItemsMapper(
        private val state: BookingViewState,
        private val model: BookingViewModel
) : (Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date?, Date?, Date?, Date?, Boolean, Int>) -> List<BookingControllerItem> {

    override fun invoke(
            septuple: Septuple<GetTreatmentTimeSlotsForTreatmentZoneV3, Date?, Date?, Date?, Date?, Boolean, Int>
    ): List<BookingControllerItem> {
        // The order of the tuple fields matters here: response, start date, end date, first day of
        // the disabled range, last day of that range, whether to show the name field, and the
        // session number.
        val (timeSlots, startDate, endDate, date, lastDate, shouldShowFullName, sessionNumber) = septuple
        var dateSource: String? = null

        val timeSlotEarliest = timeSlots.timeslotEarliest
        // Holds the day picked by auto-selection and is written inside the nested lambdas below.
        // While it stays null, the slot list is hidden, no day is shown as selected and the
        // calendar opens on date.
        val selectedCalendarDay = Ref.ObjectRef<CalendarDay?>()

        // Every item starts with isSelected false; the auto-selection steps below rebuild this
        // list rather than flipping a flag in place.
        val timSlotList = timeSlots.timeslots?.map {
            val availableTimeTitle = DateUtils.getPeriodString(
                    it.bookingStartTime,
                    it.bookingFinishTime,
                    "HH:mm",
                    " - "
            )
            BookingControllerItem.TimeSlotItem(
                    it.bookingDate,
                    availableTimeTitle,
                    it.bookingStartTime,
                    it.bookingFinishTime,
                    it.bookingStartDtValue,
                    isSelected = false,
                    clickAction = "select_time",
                    clickTrackingObject = it.trackingObject,
                    appPageSectionId = model.getAppPageSectionId(),
                    trackingProperties = model.getTrackingProperties()
            )
        } ?: emptyList()
        var timeSlotList: List<BookingControllerItem.TimeSlotItem>? = timSlotList

        if (state.conflictTnc == null) {
            if (model.bookingStartDtPreferred == null) {
                timeSlotEarliest?.run {
                    timeSlotList
                            ?.find { it.bookingStartDtValue == timeSlotEarliest.bookingStartDtValue }
                            ?.let {
                                // bookingStartDtValue here is the earliest slot's value, which the
                                // find above made equal to the item's. Requiring more than 8
                                // characters makes the yyyyMMdd substrings safe. For example,
                                // 202403150930 gives year 2024, month 03 minus 1 = 2, and day 15.
                                if (bookingStartDtValue.length > 8) {
                                    // bookingStartDtValue starts with yyyyMMdd
                                    val year_ = bookingStartDtValue.substring(0, 4)
                                    val month_ = bookingStartDtValue.substring(4, 6).toInt() - 1
                                    val day_ = bookingStartDtValue.substring(6, 8)
                                    val calendarDay = CalendarDay.from(year_.toInt(), month_, day_.toInt())
                                    selectedCalendarDay.element = calendarDay
                                    // This yyyy-MM-dd string is later compared with each slot's
                                    // bookingDate to choose the selectable slots. The filter only
                                    // matches if bookingDate uses the same format.
                                    dateSource = calendarDay.date.format("yyyy-MM-dd")
                                    model.repository.apply {
                                        sourceBookingDate(dateSource)
                                        sourceTimeSlotStartTime(it.timeSlotStartTime)
                                        sourceTimeSlotFinishTime(it.timeSlotFinishTime)
                                    }
                                    // Inside this lambda, model names the slot item and not the
                                    // view model; only the slot whose start value matches ends up
                                    // selected.
                                    timeSlotList = timSlotList.map { model ->
                                        model.copy(isSelected = model.bookingStartDtValue == bookingStartDtValue)
                                    }

                                    model.hasAutoSelectedTimeSlot = true
                                }
                            }
                }
            } else {
                val preferredTimeSlot = timeSlotList
                        ?.find { it.bookingStartDtValue == model.bookingStartDtPreferred }
                // If the preferred start is not among the returned slots, nothing is auto-selected
                // here. The not-available dialog is sent instead.
                if (preferredTimeSlot == null) {
                    // Launched without waiting, so the list below is still built and returned,
                    // with no day selected and the slot list hidden.
                    model.viewModelScope.launch {
                        sendTimeslotNotAvailableDialog(model, timeSlots)
                    }
                } else if (model.bookingStartDtPreferred != null && model.bookingStartDtPreferred!!.length > 8) {
                    val year_ = model.bookingStartDtPreferred!!.substring(0, 4)
                    val month_ = model.bookingStartDtPreferred!!.substring(4, 6).toInt() - 1
                    val day_ = model.bookingStartDtPreferred!!.substring(6, 8)
                    val calendarDay = CalendarDay.from(year_.toInt(), month_, day_.toInt())
                    selectedCalendarDay.element = calendarDay
                    dateSource = calendarDay.date.format("yyyy-MM-dd")
                    // The coroutine reads selectedCalendarDay after it was set above, so it
                    // receives the preferred day.
                    model.viewModelScope.launch {
                        sendHasIdNameRequiredEvent(model, selectedCalendarDay.element)
                    }
                    model.repository.apply {
                        sourceBookingDate(dateSource)
                        sourceTimeSlotStartTime(preferredTimeSlot.timeSlotStartTime)
                        sourceTimeSlotFinishTime(preferredTimeSlot.timeSlotFinishTime)
                    }
                    // Same rebuild as the earliest-slot case, matching against the preferred start
                    // value instead.
                    timeSlotList = timSlotList.map { model1 ->
                        model1.copy(isSelected = model1.bookingStartDtValue == model.bookingStartDtPreferred)
                    }
                    model.hasAutoSelectedTimeSlot = true
                }
            }
        }

        val listItems = mutableListOf<BookingControllerItem>()

        // The title comes first, so for an external centre it precedes the clinic item.
        if (state.isExternalTreatmentCentre) {
            listItems += BookingControllerItem.TitleItem(
                    id = "clinic_booking_title_b",
                    titleStringResource = R.string.clinic_booking_title_b
            )
        }

        return if (!state.isExternalTreatmentCentre) {
            val calendarDecorators = mutableListOf<DayViewDecorator>()

            // Disable every day in the range that has no time slot
            val disabledDecorator = CalendarDisableDecorator()
            // Collects every day from date to lastDate inclusive. The do-while adds at least the
            // first day even when lastDate is earlier.
            val disabledDates = mutableListOf<CalendarDay>().apply {
                val calendar = Calendar.getInstance().apply { time = date }
                do {
                    add(CalendarDay.from(calendar))
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                } while (calendar.time <= lastDate)
            }
            // Days that have a slot are removed, which relies on CalendarDay equality. For
            // example, with a range of Mar 1 to Mar 5 and slots on Mar 2 and Mar 4, Mar 1, 3 and 5
            // stay disabled.
            disabledDates.removeAll(timeSlots.timeslots?.distinctBy {
                it.bookingDate
            }?.map {
                it.bookingDate.toDate()
            }?.map {
                CalendarDay.from(it)
            } ?: emptyList())
            disabledDecorator.setDates(disabledDates)
            calendarDecorators.add(disabledDecorator)

            // Mark the fully booked days
            timeSlots.timeslotsFulls?.forEach {
                // Each fully booked entry gets its own decorator. Its label is the tid-th entry of
                // the string array, and it falls back to an empty string when tid is null or the
                // index is out of range.
                val title = it.tid?.let { tid ->
                    model.getApplication<Application>().resources?.getStringArray(R.array.calendar_tid_array)
                            ?.getOrNull(tid.toInt()) ?: ""
                } ?: ""

                val tFullDecorator = CalendarFullDecorator(
                        title
                )
                val trFullDate = mutableListOf<CalendarDay>().apply {
                    it.trDates?.forEach {
                        add(CalendarDay.from(it.trDate.toDate()))
                    }
                }
                tFullDecorator.setDates(trFullDate)
                calendarDecorators.add(tFullDecorator)
            }

            // The calendar opens on the auto-selected day if there is one, otherwise on date,
            // which must then be non-null. The earliest flag and its HH:mm time come from the
            // response, not from the selection.
            listItems += BookingControllerItem.CalendarItem(
                    timeSlotEarliest != null,
                    timeSlotEarliest?.bookingStartTime.formatDate("HH:mm"),
                    0,
                    dateStart = startDate,
                    dateEnd = endDate,
                    weekDayLabels = R.array.calendar_weekday_array,
                    isAllowClickDaysOutsideCurrentMonth = false,
                    decorators = calendarDecorators,
                    currentDate = selectedCalendarDay.element?.date ?: date!!,
                    selectedDay = selectedCalendarDay.element,
                    clickAction = "select_date",
                    clickTrackingObject = timeSlots.timeslots?.firstOrNull()
                            ?.trackingObject,
                    appPageSectionId = model.getAppPageSectionId(),
                    trackingProperties = model.getTrackingProperties(),
                    sectionDescription = "",
                    impressionAction = "section",
                    impressionTrackingObject = null
            )

            // Added whenever the full list exists, even when every remark is empty. Non-empty
            // remarks are joined with <br/> before HTML parsing, so "A" and "B" become two lines.
            timeSlots.timeslotsFulls?.let { fulls ->
                val remarks = fulls.filter {
                    !it.tremark.isNullOrEmpty()
                }.joinToString(separator = "<br/>") {
                    "${it.tremark ?: ""}"
                }.let {
                    StringUtils.fromHtml(it)
                }

                listItems += BookingControllerItem.RemarksItem(
                        id = "time_slot_full_remarks",
                        remarks = remarks
                )
            }

            timeSlots.timeslotPeriodRemark?.let { timeslotPeriodRemark ->
                if (timeslotPeriodRemark.isNotEmpty()) {
                    // The parsed HTML is trimmed so that leading or trailing whitespace does not
                    // pad the remarks item.
                    val rmk = StringUtils.fromHtml(timeSlots.timeslotPeriodRemark).trim()
                    listItems += BookingControllerItem.RemarksItem(
                            id = "time_slot_period_remarks",
                            remarks = rmk
                    )
                }
            }

            // Only slots on the selected day can be chosen. The trailing fallback also covers a
            // null slot list.
            val availableTimeSlots = if (selectedCalendarDay.element == null) {
                emptyList()
            } else {
                timeSlotList?.filter {
                    it.bookingDate == dateSource
                }
            } ?: emptyList()

            // All slots are passed along with the selectable subset for the selected day; the
            // section stays hidden until a day is selected.
            listItems += BookingControllerItem.TimeSlotsItem(
                    timeSlotItems = timeSlotList ?: emptyList(),
                    selectableTimeSlotItems = availableTimeSlots,
                    isVisible = selectedCalendarDay.element != null,
                    sectionDescription = "",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = model.getAppPageSectionId(),
                    trackingProperties = model.getTrackingProperties()
            )

            // The name field starts empty and uses the full-name hint.
            if (shouldShowFullName) {
                listItems += BookingControllerItem.FullNameItem(
                        fullName = "",
                        hints = R.string.treatment_booking_full_name
                )
            }

            // The padding item is always last in the ordinary layout.
            listItems += BookingControllerItem.BottomPaddingItem
            listItems

        } else {
            // The period header is shown only when at least one full-day remark is non-blank. The
            // date header is shown only when the period remark is non-empty.
            val periodHeaderText: CharSequence = timeSlots.timeslotsFulls?.filter {
                // Unlike the calendar branch, this header's visibility below also requires the
                // joined text to be non-blank, not just the list to exist.
                !it.tremark.isNullOrEmpty()
            }?.joinToString(separator = "<br/>") {
                "${it.tremark ?: ""}"
            }?.let {
                StringUtils.fromHtml(it)
            } ?: ""
            // The selected date and time fields are passed as null even when auto-selection ran;
            // that selection is held only in the repository and on the view model. The session
            // number is passed as brandId.
            listItems += BookingControllerItem.ClinicTimeSlotsItem(
                    brandId = sessionNumber,
                    dateStart = startDate,
                    dateEnd = endDate,
                    timeslots = timeSlots.timeslots ?: emptyList(),
                    timeslotsFulls = timeSlots.timeslotsFulls ?: emptyList(),
                    currentDate = selectedCalendarDay.element?.date ?: date!!,
                    selectedBookingDate = null,
                    selectedTimeSlotStartTime = null,
                    selectedTimeSlotFinishTime = null,
                    isTimeSlotFullRemarksVisible = periodHeaderText.isNotBlank(),
                    timeSlotFullRemarks = periodHeaderText,
                    isTimeSlotPeriodRemarksVisible = !timeSlots.timeslotPeriodRemark.isNullOrEmpty(),
                    timeSlotPeriodRemarks = StringUtils.fromHtml(timeSlots.timeslotPeriodRemark).trim(),
                    text = model.getFormattedString(R.string.ebooking_select_treatment_time),
                    textColor = Color.GRAY,
                    clickAction = "select_date",
                    clickTrackingObject = timeSlots.timeslots?.firstOrNull()
                            ?.trackingObject,
                    sectionDescription = "",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = model.getAppPageSectionId(),
                    trackingProperties = model.getTrackingProperties()
            )
            // For an external centre the result is exactly the title followed by this one clinic
            // item.
            listItems
        }
    }
}
