/*
 * Drives a booking sheet where the user picks a day on a month calendar and then a time slot on
 * that day. Every user action replaces one immutable DataSource snapshot held in LiveData, and
 * controllerItems rebuilds the full list of calendar, remarks and time-slot items from each new
 * snapshot. init seeds the snapshot from the Request, updateTimeSlots refetches a month and clears
 * the selection, and selectDate and selectTimeSlot record choices. One-shot Events tell the view
 * to dismiss, scroll or toggle the done button. done() stores a Response only when a date and both
 * slot times are set, and getDataSource exposes it.
 */
package com.torrenor.gratus.ui.bookingtimelots

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookingTimeslotsViewModel(
    private val treatmentRepository: TreatmentRepository,
    private val request: BookingTimeslotsFragment.Request,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    // ui state
    private val dataSource = MutableLiveData<DataSource>(DataSource.initial())

    /**
     * True while updateTimeSlots is fetching. It is set back to false on success or on any
     * non-cancellation failure, and a cancelled job leaves it for the replacing job to set.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Holds the latest month fetch so that a new month request cancels it first. Without this, an
     * older month's response could overwrite the snapshot of a newer one.
     */
    private var updateTimeSlotsJob: Job? = null

    // events
    private val _actionOfDismiss = MutableLiveData<Event<Unit>>()
    /**
     * Sent by selectDate so the view scrolls to the time-slot section once a day has been picked.
     */
    private val _scrollToTimeSlotsItem = MutableLiveData<Event<Unit>>()
    /**
     * False whenever the date or month changes, and true only after a time slot is picked.
     */
    private val _enableDoneButton = MutableLiveData<Event<Boolean>>()

    /**
     * With switchMap, each new DataSource value starts a fresh liveData block on the IO
     * dispatcher, and only the newest block's list reaches observers. Item order is calendar, the
     * optional remarks items, then the time-slots item.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val controllerItems: LiveData<List<BookingTimeslotsControllerItem>> = dataSource.switchMap { data ->
        liveData(Dispatchers.IO) {
            val items = mutableListOf<BookingTimeslotsControllerItem>()
            data?.let {
                val calendarDecorators = mutableListOf<com.prolificinteractive.materialcalendarview.DayViewDecorator>()

                // Enable decorator to mark month days as enable/disable
                val calendarDisableDecorator = CalendarDisableDecorator()
                // Starts from every day between dateStart and dateEnd, and later removes the days
                // that have timeslots. For example, with a 1st-to-30th range and slots only on the
                // 3rd and 5th, 28 days end up disabled.
                val disableMonthDays = mutableListOf<CalendarDay>().apply {
                    // Every day from dateStart to dateEnd

                    val calendar = Calendar.getInstance()
                    calendar.time = data.dateStart

                    // The do-while always adds dateStart. The loop test compares full timestamps,
                    // so the time of day counts: a start of 1st 10:00 and an end of 3rd 00:00 adds
                    // only the 1st and 2nd.
                    do {
                        val calendarDay = CalendarDay.from(calendar)
                        add(calendarDay)
                        calendar.add(Calendar.DATE, 1)
                    } while (calendar.time <= data.dateEnd)
                }

                // Distinct dates since "timeslots" have many items for each day
                val availableMonthDays = data.timeslots
                    .distinctBy { it.bookingDate }
                    .map { it.bookingDate.toDate() }
                    .map { CalendarDay.from(it) }
                // Removal matches on CalendarDay equality, so several slots on one day remove that
                // day only once.
                disableMonthDays.removeAll(availableMonthDays)
                calendarDisableDecorator.dates = disableMonthDays
                calendarDecorators.add(calendarDisableDecorator)

                // Enable decorator to mark month days as full
                data.timeslotsFulls.forEach {
                    // Get treatment decorator
                    val tid = it.tid
                    // tid is used as an index into the calendar_tid_array resource. A null tid or
                    // an index outside the array gives an empty title.
                    val treatmentShortTitle = tid?.let {
                        getApplication<Application>().resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(it.toInt())
                    } ?: ""
                    val decorator = CalendarFullDecorator(treatmentShortTitle)
                    // A null trDates list gives a decorator that marks no days.
                    decorator.dates = it.trDates?.map {
                        CalendarDay.from(it.trDate.toDate())
                    } ?: emptyList()
                    calendarDecorators.add(decorator)
                }

                // Set Timeslots
                val timeSlotItems = mutableListOf<BookingTimeslotsControllerItem.TimeSlotItem>()
                // Turns each timeslot into an item titled like "09:00 - 09:30". The !! means a
                // null period from DateUtils throws inside this block. An item is marked selected
                // when both its date and its period title equal those of selectedTimeSlotItem.
                data.timeslots.forEach {
                    val periodFormat = "HH:mm"
                    val periodSeparator = " - "
                    val timeSlotPeriod = DateUtils.getPeriodString(it.bookingStartTime, it.bookingFinishTime, periodFormat, periodSeparator)
                    val timeSlotItem = BookingTimeslotsControllerItem.TimeSlotItem(
                        it.bookingDate,
                        timeSlotPeriod!!,
                        it.bookingStartTime,
                        it.bookingFinishTime,
                        it.bookingDate == data.selectedTimeSlotItem?.bookingDate && timeSlotPeriod == data.selectedTimeSlotItem.timeSlotTitle,
                        "select_time",
                        it.trackingObject,
                        appPageSectionId,
                        getTrackingProperties()
                    )
                    timeSlotItems.add(timeSlotItem)
                }

                // The calendar opens on the selected booking date if there is one, otherwise on
                // dateStart, otherwise on now. The first timeslot's tracking object is used for
                // day clicks, or null when there are no slots.
                val calendarItem = BookingTimeslotsControllerItem.CalendarItem(
                    selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE,
                    dateStart = data.dateStart,
                    dateEnd = data.dateEnd,
                    weekDayLabels = R.array.calendar_weekday_array,
                    isAllowClickDaysOutsideCurrentMonth = false,
                    decorators = calendarDecorators,
                    currentDate = data.selectedBookingDate.toDate() ?: data.dateStart ?: Date(),
                    selectedDay = data.selectedBookingDate.toDate()?.let { CalendarDay.from(it) },
                    clickAction = "select_date",
                    clickTrackingObject = data.timeslots.firstOrNull()?.trackingObject,
                    appPageSectionId = appPageSectionId,
                    trackingProperties = getTrackingProperties(),
                    "",
                    "section",
                    null
                )
                items.add(calendarItem)

                // Remarks items come from the Request through init and are left unchanged by
                // updateTimeSlots.
                if (data.isTimeSlotFullRemarksVisible) {
                    items.add(
                        BookingTimeslotsControllerItem.RemarksItem(
                            "time_slot_full_remarks",
                            data.timeSlotFullRemarks
                        )
                    )
                }

                if (data.isTimeSlotPeriodRemarksVisible) {
                    items.add(
                        BookingTimeslotsControllerItem.RemarksItem(
                            "time_slot_period_remarks",
                            data.timeSlotPeriodRemarks
                        )
                    )
                }

                // All slots are passed, but only those whose bookingDate string equals
                // selectedBookingDate are selectable. The section is hidden until a date is
                // chosen.
                val selectedDateTimeSlotItems = data.selectedBookingDate?.let { selectedBookingDate ->
                    timeSlotItems.filter { it.bookingDate == selectedBookingDate }
                } ?: emptyList()
                val timeslotsItem = BookingTimeslotsControllerItem.TimeSlotsItem(
                    timeSlotItems = timeSlotItems,
                    selectableTimeSlotItems = selectedDateTimeSlotItems,
                    isVisible = data.selectedBookingDate != null,
                    sectionDescription = "",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = appPageSectionId,
                    trackingProperties = getTrackingProperties()
                )
                items.add(timeslotsItem)
            }

            // Emits exactly once per snapshot, and emits an empty list if the snapshot is null.
            emit(items)
        }
    }

    val isLoading: LiveData<Boolean>
        get() = loading

    private val response = MutableLiveData<BookingTimeslotsFragment.Response>()

    val actionOfDismiss: LiveData<Event<Unit>>
        get() = _actionOfDismiss

    /**
     * Recomputed from the tracker's screen key on each access. Screen keys not listed here give
     * null.
     */
    val appPageSectionId: Int?
        get() = when (fragmentTracker.screenNameKey) {
            "treatment_history_booking_selection", "campaign_checkout_treatment_booking" -> 18054
            "treatment_checkout_treatment_booking" -> 15238
            "giving_checkout_treatment_booking" -> 40076
            else -> null
        }

    /**
     * The response is null until done() has found a date and both slot times set.
     */
    fun getDataSource() = Pair(request, response.value)

    val scrollToTimeSlotsItem: LiveData<Event<Unit>>
        get() = _scrollToTimeSlotsItem

    val isEnableDoneButton: LiveData<Event<Boolean>>
        get() = _enableDoneButton


    init {
        // Copies every Request field into the placeholder snapshot. It then disables done, since
        // no slot has been picked yet.
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(
                brandId = request.brandId,
                dateStart = request.dateStart,
                dateEnd = request.dateEnd,
                timeslots = request.timeslots,
                timeslotsFulls = request.timeslotsFulls,
                currentDate = request.currentDate,
                isTimeSlotFullRemarksVisible = request.isTimeSlotFullRemarksVisible,
                timeSlotFullRemarks = request.timeSlotFullRemarks,
                isTimeSlotPeriodRemarksVisible = request.isTimeSlotPeriodRemarksVisible,
                timeSlotPeriodRemarks = request.timeSlotPeriodRemarks,
                selectedBookingDate = request.bookingDate,
                selectedTimeSlotStartTime = request.timeSlotStartTime,
                selectedTimeSlotFinishTime = request.timeSlotFinishTime
            )
            _enableDoneButton.sendEvent(false)
        }
    }

    /**
     * Sends the dismiss event without storing a Response, so getDataSource still returns a null
     * response unless done() ran first.
     */
    fun dismiss() {
        viewModelScope.launch {
            _actionOfDismiss.sendEvent()
        }
    }

    /**
     * If the date or either slot time is missing, nothing happens: no Response is stored and the
     * sheet is not dismissed.
     */
    fun done() {
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch
            val bookingDate = data.selectedBookingDate
            val timeSlotStartTime = data.selectedTimeSlotStartTime
            val timeSlotFinishTime = data.selectedTimeSlotFinishTime

            if (bookingDate != null && timeSlotStartTime != null && timeSlotFinishTime != null) {
                response.value = BookingTimeslotsFragment.Response(
                    bookingDate,
                    timeSlotStartTime,
                    timeSlotFinishTime
                )
                _actionOfDismiss.sendEvent()
            }
        }
    }

    /**
     * The date is formatted as "yyyy-MM-dd" so that it can be compared as a string with each
     * timeslot's bookingDate when controllerItems filters the selectable slots.
     */
    fun selectDate(selectedDate: Date) {
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch

            val selectedBookingDate = selectedDate.format("yyyy-MM-dd")
            _enableDoneButton.sendEvent(false)

            dataSource.value = data.copy(
                selectedBookingDate = selectedBookingDate
            )

            // The scroll event follows the new snapshot by 500 ms rather than being sent at once.
            delay(500)
            _scrollToTimeSlotsItem.sendEvent()
        }
    }

    /**
     * Storing the whole item lets controllerItems mark it as selected on the next rebuild. Storing
     * the start and finish times gives done() the values it needs for the Response.
     */
    fun selectTimeSlot(selectedTimeSlotItem: BookingTimeslotsControllerItem.TimeSlotItem) {
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch

            dataSource.value = data.copy(
                selectedTimeSlotStartTime = selectedTimeSlotItem.timeSlotStartTime,
                selectedTimeSlotFinishTime = selectedTimeSlotItem.timeSlotFinishTime,
                selectedTimeSlotItem = selectedTimeSlotItem
            )

            _enableDoneButton.sendEvent(true)
        }
    }

    /**
     * Fetches the slots for the month starting at dateStartOfMonth, clamped to the repository's
     * booking window. For example, with June 1 as the start and a minimum of June 10, the start is
     * June 10, and with a maximum of June 20, the end is June 20 instead of the month's end. A
     * null or empty bound leaves that side unclamped.
     */
    fun updateTimeSlots(dateStartOfMonth: Date) {
        // Cancelling before launching means only the newest month can write the snapshot.
        updateTimeSlotsJob?.cancel()
        updateTimeSlotsJob = viewModelScope.launch {
            val data = dataSource.value ?: return@launch
            // Set before the try block. A cancelled job rethrows below without resetting it, and
            // the replacing job sets it again anyway.
            loading.value = true
            try {

            _enableDoneButton.sendEvent(false)

            val treatmentParameters = treatmentRepository.treatmentParameters

            val minBookingDate = if (treatmentParameters.minBookingDate.isNullOrEmpty()) {
                null
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(treatmentParameters.minBookingDate)
            }

            val maxBookingDate = if (treatmentParameters.maxBookingDate.isNullOrEmpty()) {
                null
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(treatmentParameters.maxBookingDate)
            }

            val dateStart = if (minBookingDate != null && dateStartOfMonth <= minBookingDate) {
                minBookingDate
            } else {
                dateStartOfMonth
            }

            val endOfMonth = dateStartOfMonth.endOfMonth
            val dateEnd = if (maxBookingDate != null && endOfMonth >= maxBookingDate) {
                maxBookingDate
            } else {
                endOfMonth
            }

            val brandId = data.brandId
            // indexOf gives -1 for an unknown brandId. Then the itemTypesTrModels lookup throws,
            // the generic catch turns loading off, and the snapshot stays as it was.
            val brandIdIndex = treatmentParameters.brandIds.indexOf(brandId)
            // blockingFirst waits on the IO thread, not the main one. Any error it throws reaches
            // the catch blocks below.
            val requestApiResult = withContext(Dispatchers.IO) {

                // Fetch timeslots between dateStart and dateEnd
                val fetchTimeSlotsRequestApiResult = treatmentRepository
                    .getTreatmentTimeSlotsForTreatmentZone(
                        brandId,
                        expectedDtTrStart = dateStart.format("yyyy/MM/dd 00:00:00"),
                        expectedDtTrFinish = dateEnd.format("yyyy/MM/dd 00:00:00"),
                        itemTypesTr = treatmentParameters.itemTypesTrModels[brandIdIndex].map {
                            GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                                it.accountPocketDtlId,
                                it.accountPocketId,
                                it.itemTypeIdTr,
                                null,
                                it.seqNo,
                                it.systemId
                            )
                        },
                        adminIdToBook = treatmentParameters.adminIdToBook
                    ).filterApiError().blockingFirst()
                fetchTimeSlotsRequestApiResult
            }

            val responseResult = requestApiResult.responseResult
            val getTreatmentTimeSlotsForTreatmentZoneV3 = responseResult.getTreatmentTimeSlotsForTreatmentZoneV3
            val timeslots = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots ?: emptyList()
            val timeslotsFulls = getTreatmentTimeSlotsForTreatmentZoneV3.timeslotsFulls ?: emptyList()

            // Copies the snapshot read before the fetch, so a date or slot picked while loading is
            // discarded. All selection is cleared, and dateStart and dateEnd keep their earlier
            // values.
            dataSource.value = data.copy(
                currentDate = dateStartOfMonth,
                timeslots = timeslots,
                timeslotsFulls = timeslotsFulls,
                selectedBookingDate = null,
                selectedTimeSlotStartTime = null,
                selectedTimeSlotFinishTime = null,
                selectedTimeSlotItem = null
            )

            loading.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other failures only stop the spinner. The previous month's slots stay and no
                // error is reported.
                loading.value = false
            }
        }
    }

    /**
     * Each call creates a new TrackingUuid, so every item built in controllerItems gets its own.
     */
    private fun getTrackingProperties(module: String? = null) : TrackingProperties {
        return TrackingProperties(
            screenNameKey = fragmentTracker.screenNameKey,
            module = module ?: fragmentTracker.module,
            appPageId = fragmentTracker.appPageId,
            trackingUuid = TrackingUuid()
        )
    }

    /**
     * Selection is kept as strings: selectedBookingDate as "yyyy-MM-dd", and the slot times as the
     * raw timeslot strings that go into the Response.
     */
    private data class DataSource(
        val brandId: Int,
        val dateStart: Date?,
        val dateEnd: Date?,
        val timeslots: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.Timeslot>,
        val timeslotsFulls: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.TimeslotsFull>,
        val currentDate: Date,
        val isTimeSlotFullRemarksVisible: Boolean,
        val timeSlotFullRemarks: CharSequence,
        val isTimeSlotPeriodRemarksVisible: Boolean,
        val timeSlotPeriodRemarks: CharSequence,
        val selectedBookingDate: String?,
        val selectedTimeSlotStartTime: String?,
        val selectedTimeSlotFinishTime: String?,
        val selectedTimeSlotItem: BookingTimeslotsControllerItem.TimeSlotItem?
    ) {
        companion object {
            /**
             * brandId -1 and null dates are placeholders that init replaces with Request values
             * right after construction.
             */
            fun initial(): DataSource {
                return DataSource(
                    -1,
                    null,
                    null,
                    emptyList(),
                    emptyList(),
                    Date(),
                    false,
                    "",
                    false,
                    "",
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
