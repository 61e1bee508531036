/*
 * Runs the treatment booking screen. It keeps one BookingViewState whose controllerItems list is
 * copied and rebuilt on each user action, with items located by their type. Most public actions
 * build an RxJava chain that can first emit a loading copy through startWith, then the computed
 * state, and they write every emission into viewState. The user's date and time choices are passed
 * to the repository's source* calls, while bookNow and updateTimeSlots read brand ids, item types,
 * booking date and times back from repository.currentTreatmentParameters. The usual flow is
 * getContents, then selecting a treatment or shop, monthly updateTimeSlots, then selectDate and
 * selectTimeSlot, and finally bookNow or bookLater. Every subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.torrenor.gratus.ui.booking

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.ErrorMessageException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.ui.booking.BookingControllerItem.CalendarItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.ClinicTimeSlotsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.FourStepsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.FullNameItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.ThreeStepsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TimeSlotItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TimeSlotsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentClinicCenterItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentClinicDistrictItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentClinicDistrictsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentShopItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentShopsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TreatmentsItem
import com.torrenor.gratus.ui.booking.BookingControllerItem.TwoStepsItem
import com.torrenor.gratus.ui.booking.BookingViewState.BtnAction
import com.torrenor.gratus.ui.booking.BookingViewState.Button.BookLater
import com.torrenor.gratus.ui.booking.BookingViewState.Button.BookNow
import com.torrenor.gratus.ui.booking.BookingViewState.NavigationTarget
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository both takes the user's choices (sourceBookingDate, sourceTimeSlotStartTime and
 * related calls) and serves the API requests. apiExceptionHelperV2 turns any failure in bookNow
 * into the text shown as errorMessage, and userManager stores the token returned by the combined
 * registration and booking call.
 */
class BookingViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val regionManager: RegionManager,
    internal val repository: TreatmentRepository,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<BookingViewState>(application) {

    // preferred values of the selected treatment, the booking start is used to preselect a time slot
    internal var bookingStartDtPreferred: String? = null
    /**
     * Written by buildTreatmentSelectionState and getContents and not read anywhere in this class.
     * Internal visibility makes it reachable from the rest of the module.
     */
    internal var locationIdPreferred: Int? = null
    /**
     * Set at the same moments as locationIdPreferred and from the same treatment, so the two
     * always describe the same treatment.
     */
    internal var adminIdToBookPreferred: Int? = null

    // set when a time slot was preselected, enables the book now button once
    internal var hasAutoSelectedTimeSlot: Boolean = false

    /**
     * Holds every subscription made by this view model. Clearing it in onCleared stops pending
     * chains from writing into viewState after the screen is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Nothing in this class posts to it. It stays public and mutable so other code can post to it,
     * and the view reads it through the read-only showNotAvailableDialog property at the end.
     */
    val showNotAvailableDialogEvents = MutableLiveData<Event<GetTreatmentsForTreatmentShopResponse.NotAvailableDialog?>>()
    /**
     * Also never posted from this class. It is exposed read-only as preventFirstUpdateTimeSlots.
     */
    val preventFirstUpdateTimeSlotsEvents: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Loads the shops of the selected treatment for each state, then its dates and time slots.
     */
    private val treatmentParametersTransformer = ObservableTransformer<BookingViewState, BookingViewState> { viewStates ->
        viewStates.switchMap(TreatmentLocationSwitcher(this))
    }

    /**
     * Loads the dates and time slots of the selected treatment and shop for each state.
     */
    internal val treatmentShopTransformer = ObservableTransformer<BookingViewState, BookingViewState> { viewStates ->
        viewStates.switchMap(TreatmentDateSwitcher(this))
    }

    /**
     * Every state passing through gets isLoading = false. States added later with startWith are not
     * affected.
     */
    private val loadingTransformer = ObservableTransformer<BookingViewState, BookingViewState> { viewStates ->
        viewStates.map { it.copy(isLoading = false) }
    }

    /**
     * Passes each state on unchanged. It is composed after startWith in every chain that uses it,
     * so it sees the loading state as well as the result.
     */
    private val stateTransformer = ObservableTransformer<BookingViewState, BookingViewState> { viewStates ->
        viewStates.map { it }
    }

    init {
        // Gives viewState a value before any action runs, because every builder below starts from
        // viewState() and copies the current state.
        viewState.value = BookingViewState.initial()
    }

    /**
     * Marks only the shop whose id matches as selected and clears all the others. Book now goes
     * back to disabled at alpha 0.5, and only a later time slot selection enables it again.
     */
    private fun selectTreatmentShopState(
        selectedTreatmentShopItem: TreatmentShopItem
    ): BookingViewState {
        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        // indexOfFirst returns -1 when no item of that type is in the list. takeIf turns that into
        // null, so the list is left unchanged instead of being indexed with -1. The same guard is
        // used for every item lookup below.
        clonedControllerItems.indexOfFirst {
            it is TreatmentShopsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TreatmentShopsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    treatmentShopItems = originalItem.treatmentShopItems.map {
                        // Example: with shops A, B and C, selecting B gives false, true, false. An
                        // id that is not in the list leaves every shop unselected.
                        it.copy(isSelected = (it.id == selectedTreatmentShopItem.id))
                    }
                )
        }

        return newState.copy(
            isLoading = false,
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = false,
            isScrollToTop = false,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
    }

    /**
     * Leaves the controller items alone and only attaches a Triple of confirmation message, button
     * name and the district the user wants. The view can then ask for confirmation and still knows
     * the target. resetChangeClinicDistrictMessage clears it.
     */
    private fun buildExternalCentreChangeMessageState(
        treatmentClinicDistricts: TreatmentClinicDistrictsItem,
        treatmentClinicDistrictItem: TreatmentClinicDistrictItem
    ): BookingViewState {
        return viewState().copy(
            changeClinicDistrictMessage = Triple(
                treatmentClinicDistricts.externalTreatmentCentreChangeConfirmMessage,
                treatmentClinicDistricts.externalTreatmentCentreChangeConfirmMessageButton.buttonName,
                treatmentClinicDistrictItem
            )
        )
    }

    /**
     * Only ever sets isExpanded to true. The list is collapsed again only by
     * buildDistrictSelectionState, which writes isExpanded = false.
     */
    private fun expandClinicCenterState(): BookingViewState {
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is TreatmentClinicDistrictsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TreatmentClinicDistrictsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    isExpanded = true
                )
        }

        return viewState().copy(
            controllerItems = clonedControllerItems
        )
    }

    /**
     * Copies the name into the FullNameItem so bookNow can check it through getFullName. When the
     * list has no FullNameItem, the state comes back unchanged.
     */
    private fun updateFullNameState(fullName: String): BookingViewState {
        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is FullNameItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as FullNameItem

            clonedControllerItems[index] =
                originalItem.copy(
                    fullName = fullName
                )
        }

        return newState.copy(
            controllerItems = clonedControllerItems
        )
    }

    /**
     * No scheduler is given, so the callable runs and viewState is set on the calling thread
     * before this method returns. If building the state fails, the error is logged and the current
     * state is written back.
     */
    fun updateFullName(fullName: String) {
        disposables += Observable
            .fromCallable {
                updateFullNameState(fullName = fullName)
            }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    // index of the selected treatment in the treatments item, -1 when none is selected
    private fun getSelectedTreatmentIndex(controllerItems: List<BookingControllerItem>): Int {
        // Looks only at the first TreatmentsItem. Example: treatments marked booked, selected and
        // unselected give 1. The index is used directly on the parallel lists brandIds and
        // itemTypesTrModels, so a result of -1 makes those lookups throw, and that surfaces
        // through each chain's onErrorReturn.
        return (controllerItems.find { it is TreatmentsItem } as TreatmentsItem?)
            ?.treatmentItems
            ?.indexOfFirst { it.isSelected }
            ?: -1
    }

    /**
     * Loads one month of time slots for the selected treatment. It builds the TimeSlotItems, may
     * preselect the preferred or earliest slot, rebuilds the calendar decorators and the slot
     * list, and sets the book now button. The state passed to just is captured when the call is
     * made, and it is used only to find the selected treatment index.
     */
    fun updateTimeSlots(dateStartOfMonth: Date) {
        disposables += Observable
            .just(viewState())
            .flatMap { previousState ->
                repository.currentTreatmentParameters.map { treatmentParameters ->
                    Pair(treatmentParameters, getSelectedTreatmentIndex(previousState.controllerItems))
                }
            }
            .flatMap { (treatmentParameters, treatmentIndex) ->
                val calendar = Calendar.getInstance()
                // The calendar starts from the given date, so the end date keeps its time of day.
                // For April the end becomes day 30, and for February in a leap year it becomes day
                // 29.
                calendar.time = dateStartOfMonth
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val dateEndOfMonth = calendar.time

                // Both range ends are sent as midnight strings. treatmentIndex picks the matching
                // entry in brandIds and itemTypesTrModels, because those lists run parallel to the
                // treatment items.
                repository
                    .getTreatmentTimeSlotsForTreatmentZone(
                        treatmentParameters.brandIds[treatmentIndex],
                        treatmentParameters.locationId,
                        dateStartOfMonth.format("yyyy/MM/dd 00:00:00"),
                        dateEndOfMonth.format("yyyy/MM/dd 00:00:00"),
                        treatmentParameters.itemTypesTrModels[treatmentIndex].map {
                            // Each item type model is copied field by field into the request type,
                            // and the fourth field is always sent as null.
                            GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                                it.accountPocketDtlId,
                                it.accountPocketId,
                                it.itemTypeIdTr,
                                null,
                                it.seqNo,
                                it.systemId
                            )
                        },
                        treatmentParameters.minBookingDate,
                        treatmentParameters.adminIdToBook
                    )
                    .filterApiError()
                    .map {
                        // The month bounds are passed along with the response because the next map
                        // needs them to list every day for the disabled-date decorator.
                        Triple(it.responseResult.getTreatmentTimeSlotsForTreatmentZoneV3, dateStartOfMonth, dateEndOfMonth)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (responseResult, startDate, endDate) ->
                val timeslotEarliest = responseResult.timeslotEarliest

                // Declared var so it can be replaced by the copy with one slot selected. A null
                // timeslots list gives an empty list. Each slot label is its start and finish time
                // in HH:mm joined by " - ".
                var timeSlotItems: List<TimeSlotItem> =
                    responseResult.timeslots
                        ?.map { timeslot ->
                            val periodString =
                                DateUtils.getPeriodString(
                                    timeslot.bookingStartTime,
                                    timeslot.bookingFinishTime,
                                    "HH:mm",
                                    " - "
                                )

                            // Every slot starts unselected. Preselection below swaps in copies and
                            // never changes these originals.
                            TimeSlotItem(
                                timeslot.bookingDate,
                                periodString,
                                timeslot.bookingStartTime,
                                timeslot.bookingFinishTime,
                                timeslot.bookingStartDtValue,
                                false,
                                "select_time",
                                timeslot.trackingObject,
                                getAppPageSectionId(),
                                getTrackingProperties()
                            )
                        }
                        ?: listOf()

                // Both stay null unless a slot is preselected. A null calendarDay hides the slot
                // list and leaves the calendar on the requested month.
                var calendarDay: CalendarDay? = null
                var bookingDateString: String? = null

                // With no preferred start, the server's earliest slot is used. With a preferred
                // start, only that slot is tried, and there is no fallback to the earliest one
                // when it is missing from this month.
                if (bookingStartDtPreferred == null) {
                    if (timeslotEarliest != null) {
                        val earliestTimeSlot = timeSlotItems.find {
                            it.bookingStartDtValue == timeslotEarliest.bookingStartDtValue
                        }

                        // The earliest value must also be one of the listed slots. The length
                        // check keeps the substring calls below inside the string.
                        if (earliestTimeSlot != null && timeslotEarliest.bookingStartDtValue.length > 8) {
                            val bookingStartDts = timeslotEarliest.bookingStartDtValue

                            // booking start is given as yyyyMMdd...
                            val initYear = bookingStartDts.substring(0, 4).toInt()
                            // Subtracting 1 gives the zero-based month index that Calendar uses
                            // and that this CalendarDay.from overload expects. Characters 4 and 5
                            // reading 03 become 2.
                            val initMonth = bookingStartDts.substring(4, 6).toInt() - 1
                            val initDay = bookingStartDts.substring(6, 8).toInt()

                            val day = CalendarDay.from(initYear, initMonth, initDay)
                            val dateString = day.date.format("yyyy-MM-dd")
                            calendarDay = day
                            bookingDateString = dateString

                            // Passes the chosen date and times to the repository, so a bookNow
                            // without further taps books this slot.
                            repository.sourceBookingDate(dateString)
                            repository.sourceTimeSlotStartTime(earliestTimeSlot.timeSlotStartTime)
                            repository.sourceTimeSlotFinishTime(earliestTimeSlot.timeSlotFinishTime)

                            val selectedTimeSlotItems = timeSlotItems.map {
                                it.copy(isSelected = (it.bookingStartDtValue == bookingStartDts))
                            }
                            // Consumed further down, where it enables book now for this one
                            // emission and is then reset.
                            hasAutoSelectedTimeSlot = true
                            timeSlotItems = selectedTimeSlotItems
                        }
                    }
                } else {
                    val preferredTimeSlot = timeSlotItems.find {
                        it.bookingStartDtValue == bookingStartDtPreferred
                    }

                    // The property is a mutable var, so Kotlin cannot smart-cast it after the null
                    // check, which is why !! is used on each read.
                    if (preferredTimeSlot != null && bookingStartDtPreferred != null && bookingStartDtPreferred!!.length > 8) {
                        val initYear = bookingStartDtPreferred!!.substring(0, 4).toInt()
                        val initMonth = bookingStartDtPreferred!!.substring(4, 6).toInt() - 1
                        val initDay = bookingStartDtPreferred!!.substring(6, 8).toInt()

                        val day = CalendarDay.from(initYear, initMonth, initDay)
                        val dateString = day.date.format("yyyy-MM-dd")
                        calendarDay = day
                        bookingDateString = dateString

                        repository.sourceBookingDate(dateString)
                        repository.sourceTimeSlotStartTime(preferredTimeSlot.timeSlotStartTime)
                        repository.sourceTimeSlotFinishTime(preferredTimeSlot.timeSlotFinishTime)

                        val selectedTimeSlotItems = timeSlotItems.map {
                            it.copy(isSelected = (it.bookingStartDtValue == bookingStartDtPreferred))
                        }
                        hasAutoSelectedTimeSlot = true
                        timeSlotItems = selectedTimeSlotItems
                    }
                }

                // Reads the state current when the response arrives, not the one captured at the
                // start. Edits made while the request was running, such as a typed full name, are
                // kept.
                val newControllerItems = viewState().controllerItems.toMutableList()

                newControllerItems.indexOfFirst {
                    it is CalendarItem
                }.takeIf { it != -1 }?.also { index ->
                    val originalItem = newControllerItems[index] as CalendarItem

                    // The reminder bar appears only when the server returned an earliest slot, and
                    // it shows that slot's start time as HH:mm.
                    val showReminderBar = (timeslotEarliest != null)
                    val reminderHrMin = (timeslotEarliest?.bookingStartTime).formatDate("HH:mm")
                    val dates: MutableList<DayViewDecorator> = mutableListOf()

                    // disabled dates: every day of the range without a time slot
                    val disableDecorator = CalendarDisableDecorator()
                    // The do-while adds the start day before any check, and it adds the last day
                    // too because the end keeps the start's time of day. A 30-day month gives 30
                    // entries.
                    val allDates: MutableList<CalendarDay> = mutableListOf()
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate

                    do {
                        val date = CalendarDay.from(calendar)
                        allDates.add(date)

                        calendar.add(Calendar.DATE, 1)
                    } while (calendar.time <= endDate)

                    // Builds one CalendarDay per distinct booking date that has slots, so several
                    // slots on one day remove that day only once.
                    val datesWithTimeSlots =
                        responseResult.timeslots?.distinctBy { it.bookingDate }
                            ?.map { it.bookingDate.toDate() }
                            ?.map { CalendarDay.from(it) }
                            ?: listOf()

                    // Relies on CalendarDay equality. Example: 30 days with slots on 5 distinct
                    // dates leaves 25 days, and those 25 get the disable decorator.
                    allDates.removeAll(datesWithTimeSlots)

                    disableDecorator.setDates(allDates)
                    dates.add(disableDecorator)

                    // fully booked dates
                    responseResult.timeslotsFulls?.forEach { timeslotsFull ->
                        val tid = timeslotsFull.tid
                        // tid indexes the calendar_tid_array resource. A null tid or an index past
                        // the end of the array gives an empty label. Each entry in timeslotsFulls
                        // gets its own decorator with its own label.
                        val bookedLabel =
                            if (tid != null) {
                                getApplication<Application>().resources
                                    ?.getStringArray(R.array.calendar_tid_array)
                                    ?.getOrNull(tid.toInt())
                                    ?: ""
                            } else {
                                ""
                            }

                        // An entry with no trDates still adds a decorator, with an empty date
                        // list.
                        val fullDecorator = CalendarFullDecorator(bookedLabel)
                        fullDecorator.setDates(
                            timeslotsFull.trDates?.map { it.trDate.toDate() }
                                ?.map { CalendarDay.from(it) }
                                ?: listOf()
                        )
                        dates.add(fullDecorator)
                    }

                    // With nothing preselected, the calendar stays on the month that was requested
                    // and no day is selected.
                    newControllerItems[index] =
                        originalItem.copy(
                            isShowReminderBar = showReminderBar,
                            reminderHrMin = reminderHrMin,
                            decorators = dates,
                            currentDate = calendarDay?.date ?: dateStartOfMonth,
                            selectedDay = calendarDay
                        )
                }

                newControllerItems.indexOfFirst {
                    it is TimeSlotsItem
                }.takeIf { it != -1 }?.also { index ->
                    val originalItem = newControllerItems[index] as TimeSlotsItem

                    // bookingDate is compared as text with the yyyy-MM-dd string, so slots match
                    // only when their bookingDate uses that same form.
                    val selectableTimeSlotItems =
                        if (calendarDay == null) {
                            listOf()
                        } else {
                            timeSlotItems.filter {
                                it.bookingDate == bookingDateString
                            }
                        }

                    // The full month list is kept in timeSlotItems so that selectDate can filter
                    // it again for other days without a new request.
                    newControllerItems[index] =
                        originalItem.copy(
                            timeSlotItems = timeSlotItems,
                            selectableTimeSlotItems = selectableTimeSlotItems,
                            isVisible = (calendarDay != null)
                        )
                }

                // The flag is read first and then reset, so only this emission gets an enabled
                // button at alpha 1. The next load starts at alpha 0.5 unless it preselects again.
                val enabled = hasAutoSelectedTimeSlot
                val alpha =
                    if (hasAutoSelectedTimeSlot) {
                        hasAutoSelectedTimeSlot = false
                        1f
                    } else {
                        0.5f
                    }

                viewState().copy(
                    isLoading = false,
                    controllerItems = newControllerItems,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false,
                    btnAction = BtnAction.Buttons(
                        listOf(
                            BookNow(enabled, alpha, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                            BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                        )
                    )
                )
            }
            .compose(loadingTransformer)
            .onErrorReturn {
                // Any failure in the request or the mapping replaces the whole screen with the
                // initial state, which drops the current controller items.
                BookingViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                // The loading copy built when the method was called arrives first. Then comes
                // either the built state or the initial state after an error.
                viewState.value = it
            }
    }

    /**
     * Passes the date to the repository as soon as it is built, so it counts even before a slot is
     * chosen. Book now goes back to disabled, and the view is told to scroll to the slot list.
     */
    private fun buildCalendarSelectionState(
        selectedDateString: String,
        selectedDate: Date
    ): BookingViewState {
        repository.sourceBookingDate(selectedDateString)

        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is CalendarItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as CalendarItem

            clonedControllerItems[index] =
                originalItem.copy(
                    currentDate = selectedDate,
                    selectedDay = CalendarDay.from(selectedDate)
                )
        }

        // Filters the month list kept by updateTimeSlots. A day with no slots gives an empty but
        // visible list, and selection flags on other days' slots are kept.
        clonedControllerItems.indexOfFirst {
            it is TimeSlotsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TimeSlotsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    selectableTimeSlotItems =
                        originalItem.timeSlotItems
                            .filter {
                                it.bookingDate == selectedDateString
                            },
                    isVisible = true
                )
        }

        // The clinic slot item also moves to the picked date, so both calendar views show the same
        // day.
        clonedControllerItems.indexOfFirst {
            it is ClinicTimeSlotsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as ClinicTimeSlotsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    currentDate = selectedDate
                )
        }

        return newState.copy(
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = true,
            isScrollToTop = false,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
    }

    /**
     * Used for the clinic style picker. Date and times go to the repository and also into
     * ClinicTimeSlotsItem. With date D, start 10:00 and finish 11:00, the text becomes "D
     * (10:00-11:00)" in black.
     */
    private fun buildClinicTimeSlotState(
        bookingDate: String,
        startTime: String,
        finishTime: String
    ): BookingViewState {
        repository.sourceBookingDate(bookingDate)
        repository.sourceTimeSlotStartTime(startTime)
        repository.sourceTimeSlotFinishTime(finishTime)

        val clonedControllerItems = viewState()
            .controllerItems
            .toMutableList()

        clonedControllerItems.indexOfFirst {
            it is ClinicTimeSlotsItem
        }.takeIf {
            it != -1
        }?.also { index ->
            val originalItem =
                clonedControllerItems[index] as ClinicTimeSlotsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    selectedBookingDate = bookingDate,
                    selectedTimeSlotStartTime = startTime,
                    selectedTimeSlotFinishTime = finishTime,
                    text = "$bookingDate ($startTime-$finishTime)",
                    textColor = Color.BLACK
                )
        }

        val oldState = viewState()
        // Book now is enabled, and set to alpha 1, only when isSelectedClinicInfo reports the
        // clinic information complete. Otherwise it stays disabled at 0.5.
        val isSelected = clonedControllerItems.isSelectedClinicInfo()
        val alpha: Float = if (clonedControllerItems.isSelectedClinicInfo()) 1f else 0.5f

        val newState = oldState.copy(
            controllerItems = clonedControllerItems,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(isSelected, alpha, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
        return newState
    }

    /**
     * Passes only the start and finish times to the repository. The booking date must already have
     * come from selectDate or from preselection in updateTimeSlots. The slot list is hidden again
     * and book now is enabled.
     */
    private fun buildTimeSlotSelectionState(
        selectedTimeSlotItem: TimeSlotItem
    ): BookingViewState {
        repository.sourceTimeSlotStartTime(selectedTimeSlotItem.timeSlotStartTime)
        repository.sourceTimeSlotFinishTime(selectedTimeSlotItem.timeSlotFinishTime)

        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is TimeSlotsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TimeSlotsItem

            val newTimeSlotItems =
                originalItem.timeSlotItems
                    .map {
                        // A slot matches only when both date and title match, so the same time
                        // range on another day stays unselected.
                        it.copy(
                            isSelected = (it.bookingDate == selectedTimeSlotItem.bookingDate &&
                                it.timeSlotTitle == selectedTimeSlotItem.timeSlotTitle)
                        )
                    }

            // Because the filter keeps the picked slot's own date, the visible list stays on that
            // day even if the calendar showed another.
            val newSelectableTimeSlotItems =
                newTimeSlotItems
                    .filter {
                        it.bookingDate == selectedTimeSlotItem.bookingDate
                    }

            clonedControllerItems[index] =
                originalItem.copy(
                    timeSlotItems = newTimeSlotItems,
                    selectableTimeSlotItems = newSelectableTimeSlotItems,
                    isVisible = false
                )
        }

        return newState.copy(
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = false,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(true, 1f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
    }

    /**
     * Stores the treatment's preferred start, location and admin, which updateTimeSlots uses to
     * preselect a slot. It leaves btnAction unchanged.
     */
    private fun buildTreatmentSelectionState(
        selectedTreatment: TreatmentItem
    ): BookingViewState {
        // for time slots preselection
        bookingStartDtPreferred = selectedTreatment.bookingStartDtPreferredValue
        locationIdPreferred = selectedTreatment.locationIdPreferred
        adminIdToBookPreferred = selectedTreatment.adminIdToBookPreferred

        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is TreatmentsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TreatmentsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    treatmentItems = originalItem.treatmentItems.map {
                        it.copy(isSelected = (it.id == selectedTreatment.id))
                    }
                )
        }

        return newState.copy(
            isLoading = false,
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = false,
            isScrollToTop = false
        )
    }

    /**
     * Picks one district and clears the selected flag of every centre in every district. Centre
     * choices therefore never carry over to a new district. It also collapses the list, hides the
     * centres and disables book now.
     */
    private fun buildDistrictSelectionState(
        selectedDistrict: TreatmentClinicDistrictItem
    ): BookingViewState {
        val newState = viewState()
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is TreatmentClinicDistrictsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TreatmentClinicDistrictsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    displayText = selectedDistrict.name,
                    textColor = Color.BLACK,
                    treatmentDistrictItems = originalItem.treatmentDistrictItems.map { it ->
                        it.copy(
                            isSelected = (it.id == selectedDistrict.id),
                            treatmentCenterItems = it.treatmentCenterItems.map {
                                it.copy(isSelected = false)
                            }
                        )
                    },
                    centerVisible = false,
                    isExpanded = false
                )
        }

        return newState.copy(
            isLoading = false,
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = false,
            isScrollToTop = false,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
    }

    /**
     * Works in two modes, chosen by isMultipleSelectExternalTreatmentCentres, and searches every
     * district.
     */
    private fun toggleClinicCenterState(
        selectedCenter: TreatmentClinicCenterItem
    ): BookingViewState {
        val clonedControllerItems = viewState().controllerItems.toMutableList()

        clonedControllerItems.indexOfFirst {
            it is TreatmentClinicDistrictsItem
        }.takeIf { it != -1 }?.also { index ->
            val originalItem = clonedControllerItems[index] as TreatmentClinicDistrictsItem

            clonedControllerItems[index] =
                originalItem.copy(
                    treatmentDistrictItems = originalItem.treatmentDistrictItems.map { it ->
                        it.copy(
                            treatmentCenterItems = it.treatmentCenterItems.map {
                                // In multi-select mode, only centres whose locIdCentre matches
                                // flip their flag and the others keep theirs. Tapping the same
                                // centre twice selects it and then deselects it.
                                if (originalItem.isMultipleSelectExternalTreatmentCentres) {
                                    if (it.locIdCentre == selectedCenter.locIdCentre) {
                                        it.copy(isSelected = !it.isSelected)
                                    } else {
                                        it
                                    }
                                } else {
                                    // In single mode, only a centre matching both locIdCentre and
                                    // bizUnitIdCentre stays selected. Example: two centres that
                                    // share a location but differ in business unit are told apart
                                    // here, and the one not tapped is deselected.
                                    it.copy(isSelected = it.locIdCentre == selectedCenter.locIdCentre && it.bizUnitIdCentre == selectedCenter.bizUnitIdCentre)
                                }
                            }
                        )
                    }
                )
        }

        val oldState = viewState()

        // Book now follows isSelectedClinicInfo, exactly as in buildClinicTimeSlotState.
        val isSelectedClinicInfo = clonedControllerItems.isSelectedClinicInfo()
        val alpha: Float = if (clonedControllerItems.isSelectedClinicInfo()) 1f else 0.5f

        val newState = oldState.copy(
            isLoading = false,
            controllerItems = clonedControllerItems,
            isScrollToTimeSlotsItem = false,
            isScrollToTop = false,
            btnAction = BtnAction.Buttons(
                listOf(
                    BookNow(isSelectedClinicInfo, alpha, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                    BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                )
            )
        )
        return newState
    }

    /**
     * Navigates to the book-later thank-you target, using the work order guid, or an empty string
     * when the guid is null. A new target is emitted for each value currentTreatmentParameters
     * emits.
     */
    fun bookLater() {
        disposables += repository.currentTreatmentParameters
            .map {
                viewState().copy(
                    navigationTarget = NavigationTarget.BookLaterThankYou(it.workOrderGuid ?: "")
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Validates the full name, then saves the booking for the selected treatment through one of
     * two endpoints. The result is turned into a terms-conflict prompt, a state that moves on to
     * the next unbooked treatment, or navigation to the thank-you page. The outcome then goes
     * through treatmentParametersTransformer so that shops and slots reload for the treatment now
     * selected.
     */
    fun bookNow(
        isRegister: Boolean
    ) {
        disposables += Observable
            .just(viewState())
            .switchMap { previousState ->
                val isRequiredFullName =
                    previousState.controllerItems.isFullNameRequired() &&
                        previousState.controllerItems.getFullName().isEmpty()

                if (isRequiredFullName) {
                    // The explicit type lets both branches share one Observable type. The error
                    // skips every later step until onErrorReturn, which shows the message built
                    // from this exception.
                    Observable.error<Triple<TreatmentRepository.TreatmentParameters, Int, List<Pair<Int, Int>>>>(
                        ErrorMessageException(getApplication<Application>().getString(R.string.special_offer_error_no_full_name))
                    )
                } else {
                    repository
                        .currentTreatmentParameters
                        .map { treatmentParameters ->
                            // selected clinic centres as (location id, business unit id)
                            val selectedCentres: List<Pair<Int, Int>> =
                                (previousState.controllerItems.find { it is TreatmentClinicDistrictsItem } as TreatmentClinicDistrictsItem?)
                                    ?.treatmentDistrictItems
                                    ?.flatMap { it.treatmentCenterItems }
                                    ?.filter { it.isSelected }
                                    ?.map { Pair(it.locIdCentre, it.bizUnitIdCentre) }
                                    ?: listOf()

                            Triple(
                                treatmentParameters,
                                getSelectedTreatmentIndex(previousState.controllerItems),
                                selectedCentres
                            )
                        }
                }
            }
            .switchMap { (treatmentParameters, treatmentIndex, selectedCentres) ->
                val registrationParameters = treatmentParameters.simplifiedRegistrationParameters

                if (registrationParameters == null) {
                    // A shop picked on screen overrides the location and admin from the repository
                    // parameters. With no shop selected, the parameter values are used.
                    val locationId =
                        viewState.value?.controllerItems?.getSelectedTreatmentShopItem()?.locationId
                            ?: treatmentParameters.locationId

                    val adminIdToBook =
                        viewState.value?.controllerItems?.getSelectedTreatmentShopItem()?.adminIdToBook
                            ?: treatmentParameters.adminIdToBook

                    // The start and finish are built as the booking date, a space, and then the
                    // time.
                    repository
                        .saveMemberTreatmentForBooking(
                            treatmentParameters.bookingDate + " " + treatmentParameters.timeSlotStartTime,
                            treatmentParameters.bookingDate + " " + treatmentParameters.timeSlotFinishTime,
                            treatmentParameters.brandIds[treatmentIndex],
                            isRegister,
                            treatmentParameters.itemTypesTrModels[treatmentIndex].toMutableList(),
                            locationId,
                            selectedCentres,
                            adminIdToBook
                        )
                        .filterApiError()
                        .map<Triple<BaseResponse, String, Int>> {
                            Triple(it, treatmentParameters.workOrderGuid ?: "", treatmentIndex)
                        }
                } else {
                    // This branch runs when the parameters carry registration data. It registers
                    // and books in one call, and it sends the parameters' own location and admin
                    // with no selected centres.
                    repository
                        .saveMemberForMemberRegistrationAndTreatmentBooking(
                            registrationParameters.memberName,
                            registrationParameters.birthDay,
                            registrationParameters.birthMonth,
                            registrationParameters.birthYear,
                            registrationParameters.facebookToken,
                            registrationParameters.gender,
                            registrationParameters.password,
                            registrationParameters.password,
                            registrationParameters.isEncrypted,
                            treatmentParameters.bookingDate + " " + treatmentParameters.timeSlotStartTime,
                            treatmentParameters.bookingDate + " " + treatmentParameters.timeSlotFinishTime,
                            treatmentParameters.brandIds[treatmentIndex],
                            isRegister,
                            treatmentParameters.itemTypesTrModels[treatmentIndex].toMutableList(),
                            treatmentParameters.locationId,
                            treatmentParameters.adminIdToBook
                        )
                        .filterApiError()
                        .map<Triple<BaseResponse, String, Int>> {
                            Triple(it, treatmentParameters.workOrderGuid ?: "", treatmentIndex)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (response, workOrderGuid, treatmentIndex) ->
                when (response) {
                    is SaveMemberTreatmentForBookingResponse -> {
                        // The order of checks matters. A terms conflict wins over everything, then
                        // a remaining unbooked treatment, and only then navigation to the
                        // thank-you page.
                        val result = response.responseResult.result

                        // The state that comes back carries only the terms text. The subscriber
                        // below copies just that field onto the state current at that moment.
                        if (result.optionalTrConflict?.isDisplayTrConflictTnc == true && result.optionalTrConflict?.tnc != null) {
                            viewState().copy(
                                isLoading = false,
                                conflictTnc = result.optionalTrConflict?.tnc,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = false
                            )
                        } else if (viewState().controllerItems.getUnbookedTreatmentItemCount() > 1) {
                            // more treatments to book: mark the booked one and select the next one
                            val oldState = viewState()
                            val clonedControllerItems = viewState().controllerItems.toMutableList()
                            // Computed before the booked flag is set. In mapIndexed the
                            // booked-index check comes first, so an index equal to both is only
                            // marked booked.
                            val firstUnbookedTreatmentItemIndex = clonedControllerItems.getFirstUnbookedTreatmentItemIndex()

                            clonedControllerItems.indexOfFirst {
                                it is TreatmentsItem
                            }.takeIf { it != -1 }?.also { index ->
                                val originalItem = clonedControllerItems[index] as TreatmentsItem

                                clonedControllerItems[index] =
                                    originalItem.copy(
                                        treatmentItems = originalItem.treatmentItems
                                            .mapIndexed { itemIndex, treatmentItem ->
                                                if (itemIndex == treatmentIndex) {
                                                    // A booked treatment is greyed out at alpha 0.5 and
                                                    // deselected, so getSelectedTreatmentIndex then
                                                    // points at the next treatment.
                                                    treatmentItem.copy(isSelected = false, isBooked = true, alpha = 0.5f)
                                                } else if (itemIndex == firstUnbookedTreatmentItemIndex) {
                                                    treatmentItem.copy(isSelected = true)
                                                } else {
                                                    treatmentItem
                                                }
                                            }
                                            .map {
                                                // Only the plain booking response updates cross-sell
                                                // treatments with the lead-in text. The registration
                                                // branch below does not, and a null lead-in becomes
                                                // an empty string.
                                                if (it.isCrossSell) {
                                                    it.copy(leadInCrossSell = result.leadInCrossSell ?: "")
                                                } else {
                                                    it
                                                }
                                            }
                                    )
                            }

                            oldState.copy(
                                isLoading = false,
                                controllerItems = clonedControllerItems,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = true,
                                btnAction = BtnAction.Buttons(
                                    listOf(
                                        BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                                        BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                                    )
                                )
                            )
                        } else {
                            viewState().copy(
                                isLoading = false,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = false,
                                navigationTarget = NavigationTarget.BookNowThankYou(workOrderGuid)
                            )
                        }
                    }
                    is SaveMemberForRegistrationAndTreatmentBookingResponse -> {
                        val bookingResult = response.responseResult.saveMemberForRegistrationAndTreatmentBookingV3
                        // The token from the combined call is stored as the user's session. If
                        // TokenModel.from returns null, the !! throws, and onErrorReturn turns
                        // that into an error message state.
                        userManager.setUserToken(TokenModel.from(bookingResult.token)!!)

                        if (bookingResult.optionalTrConflict?.isDisplayTrConflictTnc == true && bookingResult.optionalTrConflict?.tnc != null) {
                            viewState().copy(
                                isLoading = false,
                                conflictTnc = bookingResult.optionalTrConflict?.tnc,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = false
                            )
                        } else if (viewState().controllerItems.getUnbookedTreatmentItemCount() > 1) {
                            val oldState = viewState()
                            val clonedControllerItems = viewState().controllerItems.toMutableList()
                            val firstUnbookedTreatmentItemIndex = clonedControllerItems.getFirstUnbookedTreatmentItemIndex()

                            clonedControllerItems.indexOfFirst {
                                it is TreatmentsItem
                            }.takeIf { it != -1 }?.also { index ->
                                val originalItem = clonedControllerItems[index] as TreatmentsItem

                                clonedControllerItems[index] =
                                    originalItem.copy(
                                        treatmentItems = originalItem.treatmentItems
                                            .mapIndexed { itemIndex, treatmentItem ->
                                                if (itemIndex == treatmentIndex) {
                                                    treatmentItem.copy(isSelected = false, isBooked = true, alpha = 0.5f)
                                                } else if (itemIndex == firstUnbookedTreatmentItemIndex) {
                                                    treatmentItem.copy(isSelected = true)
                                                } else {
                                                    treatmentItem
                                                }
                                            }
                                    )
                            }

                            oldState.copy(
                                isLoading = false,
                                controllerItems = clonedControllerItems,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = true,
                                btnAction = BtnAction.Buttons(
                                    listOf(
                                        BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                                        BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                                    )
                                )
                            )
                        } else {
                            viewState().copy(
                                isLoading = false,
                                isScrollToTimeSlotsItem = false,
                                isScrollToTop = false,
                                navigationTarget = NavigationTarget.BookNowThankYou(workOrderGuid)
                            )
                        }
                    }
                    else -> viewState()
                }
            }
            .compose(treatmentParametersTransformer)
            .compose(loadingTransformer)
            .onErrorReturn {
                // Also catches failures from treatmentParametersTransformer, which runs after the
                // response mapping. Every error ends as a copy of the current state with the
                // helper's message and loading switched off.
                Timber.e(it)
                if (it is ErrorMessageException) {
                    viewState().copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it),
                        isScrollToTimeSlotsItem = false,
                        isScrollToTop = false
                    )
                } else {
                    viewState().copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it),
                        isScrollToTimeSlotsItem = false,
                        isScrollToTop = false
                    )
                }
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                // A state carrying terms text is not written as it arrives. Only loading off and
                // the text are copied onto the state current at that moment, so the rest of that
                // emission is dropped.
                if (it.conflictTnc != null) {
                    viewState.value = viewState().copy(
                        isLoading = false,
                        conflictTnc = it.conflictTnc
                    )
                } else {
                    viewState.value = it
                }
            }
    }

    /**
     * Switches to another clinic district. Choosing the current district does nothing, and the
     * method also returns quietly when the districts item or the requested district is missing.
     */
    fun changeTreatmentDistrict(selectedDistrictId: Int) {
        val currentTreatmentDistrictId =
            viewState().controllerItems.getSelectedClinicDistrictId()

        if (currentTreatmentDistrictId == selectedDistrictId) {
            // skip if clinic district is not changed
            return
        }

        val treatmentClinicDistrictsItem =
            viewState().controllerItems
                .find {
                    it is TreatmentClinicDistrictsItem
                } as TreatmentClinicDistrictsItem? ?: return

        val selectedTreatmentDistrictItem =
            treatmentClinicDistrictsItem.treatmentDistrictItems
                .find {
                    it.id == selectedDistrictId
                } ?: return

        // With no centre selected there is nothing to lose, so the district is switched at once
        // without a prompt.
        if (viewState().controllerItems.isSelectedClinicCenter()) {
            // ask for confirmation before the selected centres are dropped
            disposables += Observable
                .fromCallable {
                    buildExternalCentreChangeMessageState(
                        treatmentClinicDistricts = treatmentClinicDistrictsItem,
                        treatmentClinicDistrictItem = selectedTreatmentDistrictItem
                    )
                }
                .subscribe {
                    viewState.value = it
                }
        } else {
            // The same public method the view can call after the user confirms the prompt state.
            selectTreatmentDistrict(selectedDistrict = selectedTreatmentDistrictItem)
        }
    }

    fun expandClinicCenter() {
        disposables += Observable
            .fromCallable {
                expandClinicCenterState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Returns null when the list has no districts item or the id is unknown. It only reads the
     * state and never changes it.
     */
    fun getTreatmentDistrict(districtId: Int): TreatmentClinicDistrictItem? {
        return viewState().controllerItems
            .find {
                it is TreatmentClinicDistrictsItem
            }
            ?.let {
                (it as TreatmentClinicDistrictsItem).treatmentDistrictItems
                    .find {
                        it.id == districtId
                    }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the subscriptions and asks the repository to drop its time slot and shop caches.
        disposables.clear()
        repository.resetTimeSlotsCache()
        repository.resetTreatmentShopsCache()
    }

    fun resetChangeClinicDistrictMessage() {
        // The view calls the reset methods after it has used a one-shot field. LiveData passes the
        // latest value to new observers, so a field left set would be shown again.
        viewState.value = viewState().copy(
            changeClinicDistrictMessage = null
        )
    }

    fun resetConflictTnc() {
        viewState.value = viewState().copy(
            conflictTnc = null
        )
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    fun resetNavigateTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    fun resetPopUpMessage() {
        viewState.value = viewState().copy(
            popUpMessage = null
        )
    }

    /**
     * Runs synchronously. The result always has isLoading = false.
     */
    fun selectClinicDate(bookingDate: String, timeSlotStartTime: String, timeSlotFinishTime: String) {
        disposables += Observable
            .fromCallable {
                // Repository values are written inside the callable, so they are passed only when
                // the chain is subscribed, which happens right away on this line.
                buildClinicTimeSlotState(bookingDate, timeSlotStartTime, timeSlotFinishTime)
            }
            .compose(loadingTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    fun selectDate(selectedDate: Date) {
        // Formatted outside the callable as yyyy-MM-dd, the same form buildCalendarSelectionState
        // uses to filter slots by bookingDate.
        val selectedDateString = selectedDate.format("yyyy-MM-dd")

        disposables += Observable
            .fromCallable {
                buildCalendarSelectionState(selectedDateString, selectedDate)
            }
            .compose(loadingTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    fun selectTimeSlot(selectedTimeSlotItem: TimeSlotItem) {
        // Runs synchronously like selectDate, with no loading state and no request.
        disposables += Observable
            .fromCallable {
                buildTimeSlotSelectionState(selectedTimeSlotItem)
            }
            .compose(loadingTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Works in two steps. First it emits a loading state with the tapped treatment already
     * highlighted. Then it subscribes to buttonsAction, which records the treatment's preferred
     * values and lets treatmentParametersTransformer load the shops, dates and slots.
     */
    fun selectTreatment(selectedTreatment: TreatmentItem) {
        // This chain is cold, so nothing in it runs until the subscription at the bottom of the
        // method. That order matters, because the callable reads viewState() after the startWith
        // state has been written.
        val buttonsAction =
            Observable
                .fromCallable {
                    buildTreatmentSelectionState(selectedTreatment)
                }
                .compose(treatmentParametersTransformer)
                .compose(loadingTransformer)
                .onErrorReturn {
                    // A failure while building the state or loading for the new treatment resets
                    // the screen to the initial state.
                    BookingViewState.initial()
                }

        val currentState = viewState()
        // Repeats the id-based selection of buildTreatmentSelectionState so the highlight shows
        // before any loading finishes. The preferred fields are left for the later step to set.
        val mappedTreatmentControllerItems = currentState
            .controllerItems
            .toMutableList()
            .apply {
                this.indexOfFirst {
                    it is TreatmentsItem
                }.takeIf {
                    it != -1
                }?.also {
                    this[it] =
                        (this[it] as TreatmentsItem).copy(
                            treatmentItems =
                                selectedTreatment.let { selectedTreatmentItem ->
                                    (this[it] as TreatmentsItem).treatmentItems
                                        .map {
                                            it.copy(
                                                isSelected = (it.id == selectedTreatmentItem.id)
                                            )
                                        }
                                }
                        )
                }
            }

        val buttonsActionViewStates = currentState
            .copy(
                isLoading = true,
                controllerItems = mappedTreatmentControllerItems,
                isScrollToTimeSlotsItem = false,
                isScrollToTop = false
            )

        val bookNowButtonWithTreatmentsViewStates =
            buttonsAction
                .startWith(buttonsActionViewStates)
                .compose(stateTransformer)

        disposables += bookNowButtonWithTreatmentsViewStates
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Shows loading, then selects the district synchronously. changeTreatmentDistrict calls it
     * when no centre is selected, and the view can call it once the user confirms.
     */
    fun selectTreatmentDistrict(selectedDistrict: TreatmentClinicDistrictItem) {
        disposables += Observable
            .fromCallable {
                buildDistrictSelectionState(selectedDistrict)
            }
            .compose(loadingTransformer)
            .onErrorReturn {
                BookingViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * After the shop is marked selected, treatmentShopTransformer loads that shop's dates and time
     * slots. A failure anywhere resets the screen to the initial state.
     */
    fun selectTreatmentShop(selectedTreatmentShopItem: TreatmentShopItem) {
        disposables += Observable
            .fromCallable {
                selectTreatmentShopState(selectedTreatmentShopItem)
            }
            .compose(treatmentShopTransformer)
            .compose(loadingTransformer)
            .onErrorReturn {
                BookingViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Toggling a centre needs no request. The loading state and the result arrive one after the
     * other, and an error resets the screen.
     */
    fun toggleClinicCenter(selectedCenter: TreatmentClinicCenterItem) {
        disposables += Observable
            .fromCallable {
                toggleClinicCenterState(selectedCenter)
            }
            .compose(loadingTransformer)
            .onErrorReturn {
                BookingViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Loads the work order named by queryString and builds the first controller items: an optional
     * step indicator, then the treatments list. The state is then passed through
     * treatmentParametersTransformer, which loads the rest.
     */
    fun getContents(
        queryString: String,
        formTypeId: FormTypeId?
    ) {
        disposables += repository
            .getWorkOrderForTreatmentBooking(queryString)
            .filterApiError()
            .map {
                val treatments = it.responseResult.getWorkOrderForTreatmentBookingV3.treatments
                // The preferred start, location and admin come from the first treatment in the
                // response, whether or not it is already booked.
                this.bookingStartDtPreferred = treatments?.firstOrNull()?.bookingStartDtPreferredValue
                this.locationIdPreferred = treatments?.firstOrNull()?.locationIdPreferred
                this.adminIdToBookPreferred = treatments?.firstOrNull()?.adminIdToBookPreferred

                // queryString itself is passed to the repository as the work order guid, and
                // bookLater and bookNow later read it from the parameters.
                repository.sourceWorkOrderGuid(queryString)

                treatments ?: listOf()
            }
            .map {
                mutableListOf<BookingControllerItem>()
                    .apply {
                        val formTypeIdData = formTypeId
                        // With a null formTypeId, forms stays empty and no step item is added.
                        // Otherwise the delivery and payment steps are added unless skipped, and
                        // step 3 and the reserve step are always added, giving two to four steps.
                        val forms = mutableListOf<Int>()

                        if (formTypeIdData != null) {
                            if (!formTypeIdData.isSkipSelectDeliveryMethod()) {
                                forms.add(R.string.product_common_payment_step1_title)
                            }

                            if (!formTypeIdData.isSkipPayment()) {
                                forms.add(R.string.product_common_payment_step2_title)
                            }

                            forms.add(R.string.product_common_payment_step3_title)
                            forms.add(R.string.common_reserve_treatment)
                        }

                        // Each flag below marks whether that step is the reserve step. It is added
                        // last, so the final flag is the one set.
                        val bookingString = R.string.common_reserve_treatment

                        // Example: skipping both delivery and payment leaves step 3 and the
                        // reserve step, which gives a TwoStepsItem with flags false and true. An
                        // empty list matches no case and adds nothing.
                        when (forms.size) {
                            2 -> {
                                this.add(
                                    TwoStepsItem(
                                        forms[0],
                                        forms[1],
                                        (forms[0] == bookingString),
                                        (forms[1] == bookingString)
                                    )
                                )
                            }
                            3 -> {
                                this.add(
                                    ThreeStepsItem(
                                        forms[0],
                                        forms[1],
                                        forms[2],
                                        (forms[0] == bookingString),
                                        (forms[1] == bookingString),
                                        (forms[2] == bookingString)
                                    )
                                )
                            }
                            4 -> {
                                this.add(
                                    FourStepsItem(
                                        forms[0],
                                        forms[1],
                                        forms[2],
                                        forms[3],
                                        (forms[0] == bookingString),
                                        (forms[1] == bookingString),
                                        (forms[2] == bookingString),
                                        (forms[3] == bookingString)
                                    )
                                )
                            }
                        }

                        // Only an explicit false counts as available, so a null isBooked is
                        // skipped. Example: true, null, false gives index 2. If every treatment is
                        // booked, this gives -1 and no treatment starts selected.
                        val firstAvailableTreatmentIndex =
                            it.indexOfFirst {
                                it.isBooked == false
                            }

                        this.add(
                            TreatmentsItem(
                                R.string.ebooking_select_treatment_title,
                                it.mapIndexed { index, treatment ->
                                    val multiMedia: MultiMedia? =
                                        treatment.multiMedias?.firstOrNull { item -> item.multimediaName == "main_media" }

                                    val multiMediaUrl = multiMedia?.filePath ?: ""

                                    // The list index is added to the item type id so that two
                                    // treatments with the same item type still get different ids.
                                    // Selection everywhere in this class matches items by id.
                                    TreatmentItem(
                                        "${treatment.itemTypeIdTr}_$index",
                                        treatment.isBookingRequired ?: false,
                                        (index == firstAvailableTreatmentIndex),
                                        (treatment.isBooked == true),
                                        (if (treatment.isBooked == true) {
                                            0.5f
                                        } else {
                                            1f
                                        }),
                                        multiMediaUrl,
                                        (if (multiMediaUrl.isBlank()) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }),
                                        "${treatment.brandName ?: ""}\n${(treatment.itemTypeName ?: "").fromHtml()}",
                                        treatment.brandId ?: -1,
                                        treatment.brandIdTr ?: -1,
                                        treatment.maxDateBook ?: "",
                                        treatment.minDateBook ?: "",
                                        treatment.isRequiredHkidNameFlag ?: false,
                                        (treatment.isCrossSell == true),
                                        treatment.leadIn ?: "",
                                        (treatment.isExternalTreatmentCentre == true),
                                        treatment.bookingStartDtPreferredValue,
                                        treatment.locationIdPreferred,
                                        treatment.adminIdToBookPreferred,
                                        "select_treatment",
                                        treatment.trackingObject,
                                        getAppPageSectionId(),
                                        getTrackingProperties()
                                    )
                                },
                                "",
                                "section",
                                null,
                                getAppPageSectionId(),
                                getTrackingProperties()
                            )
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The first screen always starts with book now disabled at alpha 0.5, since no
                // slot has been picked yet.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false,
                    btnAction = BtnAction.Buttons(
                        listOf(
                            BookNow(false, 0.5f, "book_now", null, getAppPageSectionId(), getTrackingProperties()),
                            BookLater("book_later", null, getAppPageSectionId(), getTrackingProperties())
                        )
                    )
                )
            }
            .compose(treatmentParametersTransformer)
            .compose(loadingTransformer)
            .onErrorReturn {
                // If the work order cannot be loaded or built, the screen resets to the initial
                // state.
                BookingViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    isScrollToTimeSlotsItem = false,
                    isScrollToTop = false
                )
            )
            .compose(stateTransformer)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Maps screenNameKey from the base class to a fixed page section id, which is attached to
     * every button, time slot and treatment item built here. Unknown keys and
     * checkout_treatment_booking give null.
     */
    fun getAppPageSectionId(): Int? {
        return when (screenNameKey) {
            "treatment_history_booking_selection", "campaign_checkout_treatment_booking" -> 18054
            "checkout_treatment_booking" -> null
            "treatment_checkout_treatment_booking" -> 15238
            "giving_checkout_treatment_booking" -> 40076
            else -> null
        }
    }

    /**
     * A read-only view of the mutable event holder above, so observers cannot post to it through
     * this property.
     */
    val preventFirstUpdateTimeSlots: LiveData<Event<Boolean>>
        get() = preventFirstUpdateTimeSlotsEvents

    /**
     * A read-only view of showNotAvailableDialogEvents, exposed the same way as
     * preventFirstUpdateTimeSlots.
     */
    val showNotAvailableDialog: LiveData<Event<GetTreatmentsForTreatmentShopResponse.NotAvailableDialog?>>
        get() = showNotAvailableDialogEvents
}
