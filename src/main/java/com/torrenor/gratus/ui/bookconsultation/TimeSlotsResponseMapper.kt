/*
 * Builds the next view state from a time-slot response for booking an online consultation. It
 * first compares the booking status captured when the request began with the current one. If they
 * differ, it returns the current state untouched. Otherwise it turns disabled and fully booked
 * dates into calendar decorators and restyles the instant consultation card if one exists. It then
 * appends a booking section holding a back button, a calendar bounded by the response's start and
 * finish dates, the time slots and a confirm button.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForOnlineConsultationBookingResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator

internal class TimeSlotsResponseMapper(
        private val model: BookConsultationViewModel,
        private val status: Quintuple<Boolean, Int?, Int, Int, Int>
) : (GetTreatmentTimeSlotsForOnlineConsultationBookingResponse) -> BookConsultationViewState {

    override fun invoke(response: GetTreatmentTimeSlotsForOnlineConsultationBookingResponse): BookConsultationViewState {

        // The status is re-read from the live view state rather than from the state the request
        // started with, so changes made while the request was in flight are detected. Only the
        // second to fifth fields are compared; the first is not checked.
        val currentStatus = model.viewState().controllerItems.getOnlineConsultationBookingStatus()
        // Ignore responses for a booking request that is no longer the current one
        return if (status.second == currentStatus.second && status.third == currentStatus.third
                && status.fourth == currentStatus.fourth && status.fifth == currentStatus.fifth) {
            val result = response.responseResult?.getTreatmentTimeSlotsForOnlineConsultationBooking

            val minDate = result?.targetDtStart.toDate()
            val maxDate = result?.targetDtFinish.toDate()

            // The disable decorator is always added first, even with no disabled dates, followed
            // by one full decorator per timeslotsFull entry. For example, two full entries give a
            // list of three decorators.
            val decorators = mutableListOf<DayViewDecorator>()

            // Disable decorator
            CalendarDisableDecorator().apply {
                setDates(
                        result?.disableDt
                                ?.map { CalendarDay.from(it.disableDt.toDate()) }
                                ?: emptyList()
                )
            }.also {
                decorators.add(it)
            }

            // Fully booking decorator
            result?.timeslotsFull?.forEach { timeslots ->
                CalendarFullDecorator(
                        timeslots.tid?.let {
                            // The tid is turned into an index into the calendar tid string array.
                            // A null tid, or an index outside the array (getOrNull returns null),
                            // falls back to an empty label.
                            model.getStringArray(R.array.calendar_tid_array)
                                    .getOrNull(
                                            index = it.toInt()
                                    )
                        } ?: ""
                ).apply {
                    setDates(timeslots.trDates?.map {
                        CalendarDay.from(it.trDate.toDate())
                    } ?: emptyList())
                }.also {
                    decorators.add(it)
                }
            }

            // The state and the list are read from the model separately. toMutableList makes a new
            // list, so the items in the current state are not modified in place.
            val state = model.viewState()
            val controllerItems = model.viewState().controllerItems.toMutableList()

            // Restyle the instant consultation card before appending the booking section
            val instantIndex = controllerItems.indexOfFirst {
                it is BookConsultationControllerItem.InstantConsultationSection
            }
            // indexOfFirst gives -1 when no instant consultation card exists; in that case nothing
            // is restyled. When several exist, only the first is changed.
            if (instantIndex != -1) {
                controllerItems[instantIndex] =
                        (controllerItems[instantIndex] as BookConsultationControllerItem.InstantConsultationSection)
                                .copy(
                                        bottomBackgroundResource = R.drawable.bg_card_middle,
                                        hasBottomMargin = false
                                )
            }

            // The booking section goes after all existing items, below the restyled instant card.
            // Its confirm button starts with the grey background and the calendar and slots start
            // unselected.
            controllerItems.add(
                    BookConsultationControllerItem.BookConsultationSection(
                            "book",
                            false,
                            BookConsultationControllerItem.ButtonItem(
                                    "back",
                                    true,
                                    0,
                                    "consultation",
                                    null,
                                    15878,
                                    model.getTrackingProperties()
                            ),
                            BookConsultationControllerItem.CalendarItem(
                                    minDate,
                                    maxDate,
                                    R.array.calendar_weekday_array,
                                    false,
                                    decorators,
                                    null,
                                    "select_date",
                                    null,
                                    15878,
                                    model.getTrackingProperties()
                            ),
                            BookConsultationControllerItem.TimeSlotsItem(
                                    result?.timeslots?.map {
                                        // Each response slot becomes an unselected item. Missing
                                        // date, start or finish values become empty strings, and
                                        // the title joins start and finish in HH:mm form with " -
                                        // ".
                                        BookConsultationControllerItem.TimeSlotItem(
                                                bookingDate = it.bookingDate ?: "",
                                                timeSlotTitle = DateUtils.getPeriodString(
                                                        it.bookingStartTime,
                                                        it.bookingFinishTime,
                                                        "HH:mm",
                                                        " - "
                                                ),
                                                timeSlotStartTime = it.bookingStartTime ?: "",
                                                timeSlotFinishTime = it.bookingFinishTime ?: "",
                                                isSelected = false
                                        )
                                    } ?: emptyList(),
                                    emptyList(),
                                    false
                            ),
                            BookConsultationControllerItem.ButtonItem(
                                    "book_consultation",
                                    false,
                                    R.drawable.button_grey,
                                    "confirm_booking_select_date_time",
                                    null,
                                    15878,
                                    model.getTrackingProperties()
                            ),
                            "book",
                            "section",
                            null,
                            15878,
                            model.getTrackingProperties()
                    )
            )

            // The returned state is a copy of the one read above with only the controller items
            // replaced. The else branch hands back the current state unchanged.
            state.copy(controllerItems = controllerItems)
        } else model.viewState()
    }
}
