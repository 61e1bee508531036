/*
 * Drives a treatment-booking screen by keeping one view state in LiveData and replacing it with a
 * modified copy after each user action or network reply. Two entry methods fetch time slots,
 * either directly from item types or through a work order found by a query string, and build an
 * ordered list of controller items: a steps header, a toggle, a calendar with decorators, a
 * time-slot list and a button. Later calls find items in that list by type and replace them:
 * selectDate narrows the selectable slots, selectTimeSlot marks one and hides the picker, toggle
 * shows or hides it, and updateTimeSlots refetches a month. Picked values are pushed into
 * TreatmentRepository through its source methods and read back from currentTreatmentParameters
 * when one of the two selectTreatmentShop methods saves the booking. Every pipeline subscribes on
 * the io scheduler, delivers on the main thread, turns errors into a state and is held in a
 * CompositeDisposable that onCleared clears.
 */
package com.torrenor.gratus.ui.bookingwithimage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel
import com.torrenor.gratus.api.model.response.ShopListModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.isRequireShippingPaymentBooking
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopV3Request
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The repository is both the network gateway and the shared store of booking choices; userManager
 * receives the session token after a combined registration-and-booking succeeds, and
 * apiExceptionHelper turns booking errors into a displayable message.
 */
class BookingWithImageViewModel @Inject constructor(
    internal val treatmentRepository: TreatmentRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Collects every subscription made by the public methods so that onCleared can cancel any that
     * are still running.
     */
    private val disposables = CompositeDisposable()

    // A new ViewState should be generated every time some property changes
    private val viewStateData: MutableLiveData<BookingWithImageViewState> = MutableLiveData()

    /**
     * All pipelines build their next state from this snapshot at the moment their step runs, not
     * at the moment the method was called, so a reply that arrives late is copied over whatever
     * state the main thread last set. The fallback to initial() covers a null value, although init
     * sets one before any method can run.
     */
    internal fun currentState(): BookingWithImageViewState = viewStateData.value ?: BookingWithImageViewState.initial()

    /**
     * Exposed as read-only LiveData so only this class can publish states. LiveData hands its
     * latest value to a new observer, so one-shot fields such as navigationTarget stay set until
     * their reset method is called.
     */
    fun viewStateLiveData(): LiveData<BookingWithImageViewState> = viewStateData

    /**
     * Seeding the value here means observers get a full initial state at once rather than a null.
     */
    init {
        // Set directly rather than posted, so it is in place before the constructor returns.
        viewStateData.value = BookingWithImageViewState.initial()
    }

    /**
     * Hides the calendar and the time-slot list, shows loading, then loads treatments for the
     * shops stored in the repository and maps the reply into a state.
     */
    fun getTreatmentShops() {
        // fromCallable defers this block until subscription, so the snapshot it copies is taken on
        // the io thread just before the request chain runs.
        val loadingState = Observable.fromCallable {
            val controllerItems = currentState().controllerItems.toMutableList()
            // indexOfFirst returns -1 when no CalendarItem exists yet, for example before any time
            // slots were loaded, and the guard then leaves the list unchanged.
            val calendarItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.CalendarItem }
            if (calendarItemIndex != -1) {
                val calendarItem = controllerItems[calendarItemIndex] as BookingWithImageControllerItem.CalendarItem
                controllerItems[calendarItemIndex] = calendarItem.copy(
                    isVisible = false
                )
            }
            // Same lookup for the time-slot list. Only the first match of each type is ever
            // edited, so the list is expected to hold one of each.
            val timeSlotsItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.TimeSlotsItem }
            if (timeSlotsItemIndex != -1) {
                val timeSlotsItem = controllerItems[timeSlotsItemIndex] as BookingWithImageControllerItem.TimeSlotsItem
                controllerItems[timeSlotsItemIndex] = timeSlotsItem.copy(
                    isVisible = false
                )
            }
            // The list copy keeps every other item, such as the steps header and the toggle, in
            // its position.
            currentState().copy(
                isLoading = true,
                controllerItems = controllerItems
            )
        }
        // Runs the request once for each set of parameters that currentTreatmentParameters emits.
        val stateWithTreatmentShops = treatmentRepository.currentTreatmentParameters.flatMap { treatmentParameters ->
            if (treatmentParameters.shopListModels.isEmpty()) {
                // With no shops stored there is nothing to request, so only loading is cleared;
                // the calendar and time slots stay hidden from the loading step.
                Observable.just(currentState().copy(isLoading = false))
            } else {
                // Only the first brand id is used. An empty brandIds list throws here, and the
                // error reaches TreatmentShopsErrorToRetryState.
                val brandId = treatmentParameters.brandIds[0].toInt()
                // One request Shop per stored shop model, in the same order, copying bu and loc as
                // they are.
                val requestBody = treatmentParameters.shopListModels.map { model ->
                    GetTreatmentsForTreatmentShopV3Request.Shop(
                        model.bu,
                        model.loc
                    )
                }
                // MapTreatmentShopsToState gets this view model and turns the reply into the next
                // state.
                treatmentRepository.getTreatmentsForTreatmentShop(
                    brandId,
                    requestBody
                ).map(MapTreatmentShopsToState(this))
            }
        }
        // concatWith subscribes to the request only after the loading state has been emitted, so
        // the view always sees loading first. onErrorReturn comes after observeOn, so the error
        // state is built and delivered on the main thread and ends the stream.
        val composedObservable = loadingState.concatWith(stateWithTreatmentShops)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(TreatmentShopsErrorToRetryState)
        // Every emission, the loading state and then the result or error state, replaces the
        // LiveData value in turn.
        val disposable = composedObservable.subscribe { state ->
            viewStateData.value = state
        }
        // plusAssign adds the subscription to the composite so onCleared can cancel a request
        // still in flight.
        disposables += disposable
    }

    /**
     * Builds the whole item list from a time-slot request for the given item types and date range.
     * dateStart also becomes the calendar's first argument and its starting month.
     */
    fun getTreatmentTimeSlotsForTreatmentZone(
        itemTypesTrs: List<ItemTypesTrResponseModel>,
        brandId: Int,
        dateStart: Date,
        dateEnd: Date
    ) {
        // Clears any work-order guid kept by getWorkOrderForTreatmentBooking, so this path books
        // without a work order.
        treatmentRepository.sourceWorkOrderGuid(null)
        // Empties the items while loading, so nothing from an earlier list can be tapped before
        // the new list arrives.
        viewStateData.value = currentState().copy(
            isLoading = true,
            controllerItems = emptyList()
        )
        // The time part of the pattern is literal zeros rather than time letters, so any time of
        // day held by dateStart or dateEnd is not sent.
        val dateStartText = dateStart.format("yyyy/MM/dd 00:00:00")
        val dateEndText = dateEnd.format("yyyy/MM/dd 00:00:00")
        // Maps each item type one to one into the request shape; itemTypeTrId is always sent as
        // null on this path.
        val requestBody = itemTypesTrs.map { model ->
            GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                accountPocketDtlId = model.accountPocketDtlId,
                accountPocketId = model.accountPocketId,
                itemTypeIdTr = model.itemTypeIdTr,
                itemTypeTrId = null,
                seqNo = model.seqNo,
                systemId = model.systemId
            )
        }


        // No admin is chosen on this path, so adminIdToBook is null.
        val stateWithNewTimeSlots = treatmentRepository.getTreatmentTimeSlotsForTreatmentZone(
            brandId = brandId,
            expectedDtTrStart = dateStartText,
            expectedDtTrFinish = dateEndText,
            itemTypesTr = requestBody,
            adminIdToBook = null

        ).map { response ->

            val responseResult = response.responseResult
            // The decorators, the calendar and the slot list below all read this one payload.
            val getTreatmentTimeSlotsForTreatmentZoneV3 = responseResult.getTreatmentTimeSlotsForTreatmentZoneV3

            // The items are added in a fixed order, and the view shows them in that order.
            val controllerItems = mutableListOf<BookingWithImageControllerItem>()

            // (1) Three steps item
            controllerItems.add(
                BookingWithImageControllerItem.ThreeStepsItem(
                    R.string.treatment_cart_payment_step1_title,
                    R.string.treatment_cart_payment_step2_title,
                    R.string.treatment_cart_payment_step3_title,
                    false,
                    false,
                    true
                )
            )

            // (2) Toggle item
            controllerItems.add(
                BookingWithImageControllerItem.ToggleItem(
                    getApplication<Application>().getString(R.string.ebooking_select_treatment_datetime),
                    R.drawable.ic_arrow_down
                )
            )

            // (3) Calendar item
            val decorators = mutableListOf<DayViewDecorator>().apply {
                // Days listed in disableDts become one disable decorator; when the list is absent
                // the decorator gets no days but is still added.
                val disableDecorator = CalendarDisableDecorator()
                disableDecorator.dates = getTreatmentTimeSlotsForTreatmentZoneV3.disableDts
                    ?.map { CalendarDay.from(it.disableDt.toDate()) }
                    ?: emptyList()
                add(disableDecorator)
                // Each entry in timeslotsFulls gets its own full decorator with its own label and
                // days, so several labels can mark different days.
                getTreatmentTimeSlotsForTreatmentZoneV3.timeslotsFulls?.forEach {
                    val fullDecorator = CalendarFullDecorator(
                        it.tid?.let {
                            // tid is turned into an index into the calendar_tid_array resource;
                            // getOrNull gives null for an index outside the array, and that null,
                            // like a null tid, falls back to an empty label.
                            getApplication<Application>().resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(it.toInt())
                        } ?: ""
                    )
                    // Each trDate is parsed with toDate and turned into a CalendarDay; a missing
                    // trDates list leaves the decorator with no days.
                    fullDecorator.dates = it.trDates?.map { CalendarDay.from(it.trDate.toDate()) }
                        ?: emptyList()
                    add(fullDecorator)
                }
            }
            // The first two arguments take the positions that receive minDateBook and maxDateBook
            // in getWorkOrderForTreatmentBooking, here dateStart and null. Date.month counts from
            // zero, so a date in March gives 2.
            controllerItems.add(
                BookingWithImageControllerItem.CalendarItem(
                    dateStart,
                    null,
                    R.array.calendar_weekday_array,
                    false,
                    decorators,
                    dateStart.month,
                    false
                )
            )

            // (4) Time slots item
            val timeSlotItems = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots?.map { timeSlot ->
                BookingWithImageControllerItem.TimeSlotItem(
                    timeSlot.bookingDate,
                    DateUtils.getPeriodString(
                        timeSlot.bookingStartTime,
                        timeSlot.bookingFinishTime,
                        "HH:mm",
                        " - "
                    ),
                    timeSlot.bookingStartTime,
                    timeSlot.bookingFinishTime,
                    false,
                    timeSlot.shops.map { ShopListModel(it.bu, it.loc) },
                    timeSlot.trackingObject?.asJsonObject()
                )
            } ?: emptyList()
            // The full slot list goes in first and the selectable list starts empty, so no slot
            // can be picked until selectDate filters the list by day.
            controllerItems.add(
                BookingWithImageControllerItem.TimeSlotsItem(
                    timeSlotItems,
                    emptyList(),
                    false
                )
            )

            // (5) Button item
            controllerItems.add(
                BookingWithImageControllerItem.ButtonItem
            )

            // timeSlotItems keeps every slot in the fetched range, not just the slots of a chosen
            // day.
            currentState().copy(
                isLoading = false,
                controllerItems = controllerItems,
                timeSlotItems = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots?.map { it.bookingDate to it.trackingObject?.asJsonObject() } ?: emptyList()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(TimeSlotsErrorToRetryState)
        // The single reply or error state replaces the current value on the main thread.
        val disposable = stateWithNewTimeSlots.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

    /**
     * Same screen as getTreatmentTimeSlotsForTreatmentZone, but the brand, item types, booking
     * bounds and remark come from a work order fetched with queryString. A non-null formTypeId can
     * switch the header to four steps.
     */
    fun getWorkOrderForTreatmentBooking(queryString: String, dateStart: Date, dateEnd: Date, formTypeId: FormTypeId? = null) {
        // Clears the items and shows loading before the first request is made.
        viewStateData.value = currentState().copy(
            isLoading = true,
            controllerItems = emptyList()
        )
        // filterApiError runs before flatMap, so the second request is only made for a reply that
        // gets past it.
        val stateWithNewTimeSlots = treatmentRepository.getWorkOrderForTreatmentBooking(queryString).filterApiError()
            .flatMap { responseResult ->
                val getWorkOrderForTreatmentBookingV3 = responseResult.responseResult.getWorkOrderForTreatmentBookingV3
                // Only the first treatment of the work order is used; when treatments is null or
                // empty, every value taken from it below is null or empty.
                val treatment = getWorkOrderForTreatmentBookingV3.treatments?.firstOrNull()
                // Stores the work order guid in the repository, or clears it when there is no
                // treatment, replacing whatever guid an earlier call left.
                treatmentRepository.sourceWorkOrderGuid(treatment?.workOrderGuid)
                // brandId may be null here and is passed to the repository as it is.
                val brandId = treatment?.brandId
                // Same date-only request text as the direct path.
                val dateStartText = dateStart.format("yyyy/MM/dd 00:00:00")
                val dateEndText = dateEnd.format("yyyy/MM/dd 00:00:00")
                // A null treatment or null itemTypesTr gives an empty request list rather than an
                // error.
                val bodyItemTypesTr = treatment?.itemTypesTr?.map { model ->
                    GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr(
                        accountPocketDtlId = model.accountPocketDtlId,
                        accountPocketId = model.accountPocketId,
                        itemTypeIdTr = model.itemTypeIdTr,
                        itemTypeTrId = null,
                        seqNo = model.seqNo,
                        systemId = model.systemId
                    )
                } ?: emptyList()
                // The time-slot request is made inside flatMap, so it only starts once the work
                // order has arrived.
                val response = treatmentRepository.getTreatmentTimeSlotsForTreatmentZone(
                    brandId = brandId,
                    expectedDtTrStart = dateStartText,
                    expectedDtTrFinish = dateEndText,
                    itemTypesTr = bodyItemTypesTr,
                    adminIdToBook = null
                )
                // RxJava 2 rejects null items, so the nullable booking bounds travel inside a
                // non-null Pair and the nullable remark inside a list that listOfNotNull leaves
                // empty when it is null. zip pairs each time-slot reply with these one-item
                // sources, so one reply gives one triple.
                return@flatMap Observables.zip(
                    response,
                    Observable.just(treatment?.minDateBook to treatment?.maxDateBook),
                    Observable.just(listOfNotNull(treatment?.remark))
                )
            }
            .map { triple ->

                val result = triple.first.responseResult
                // The time-slot payload that every item below reads.
                val getTreatmentTimeSlotsForTreatmentZoneV3 = result.getTreatmentTimeSlotsForTreatmentZoneV3

                // Either bound can be null, and a null bound becomes a null calendar argument
                // further down.
                val (minDateBook, maxDateBook) = triple.second
                // An empty list gives null, and the remark item is then skipped.
                val remark = triple.third.firstOrNull()
                // Same fixed order as the direct path, with an optional remark after the steps
                // header.
                val controllerItems = mutableListOf<BookingWithImageControllerItem>()

                // (1) Steps item
                if (formTypeId != null && formTypeId.isRequireShippingPaymentBooking()) {
                    // Only the fourth step is marked, as named arguments show.
                    controllerItems.add(
                        BookingWithImageControllerItem.FourStepsItem(
                            R.string.product_common_payment_step1_title,
                            R.string.product_common_payment_step2_title,
                            R.string.product_common_payment_step3_title,
                            R.string.common_reserve_treatment,
                            isStep1Checked = false,
                            isStep2Checked = false,
                            isStep3Checked = false,
                            isStep4Checked = true
                        )
                    )
                } else {
                    // Same three-step header as the direct path, with only the third step marked.
                    controllerItems.add(
                        BookingWithImageControllerItem.ThreeStepsItem(
                            R.string.treatment_cart_payment_step1_title,
                            R.string.treatment_cart_payment_step2_title,
                            R.string.treatment_cart_payment_step3_title,
                            false,
                            false,
                            true
                        )
                    )
                }

                // (2) Remark
                if (remark != null) {
                    // Sits between the header and the toggle only when the work order has a
                    // remark.
                    controllerItems.add(
                        BookingWithImageControllerItem.RemarkItem(remark)
                    )
                }

                // (3) Toggle item
                controllerItems.add(
                    BookingWithImageControllerItem.ToggleItem(
                        getApplication<Application>().getString(R.string.ebooking_select_treatment_datetime),
                        R.drawable.ic_arrow_down
                    )
                )

                // (4) Calendar item
                val minDateBookDate = if (minDateBook == null) null else SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
                ).parse(minDateBook)
                // Both bounds are parsed with a fixed pattern of date, a literal T and time to the
                // second; text in any other shape throws ParseException, which ends the stream in
                // WorkOrderErrorToRetryState.
                val maxDateBookDate = if (maxDateBook == null) null else SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
                ).parse(maxDateBook)
                // Built exactly as in getTreatmentTimeSlotsForTreatmentZone: one disable
                // decorator, then one full decorator per timeslotsFulls entry.
                val decorators = mutableListOf<DayViewDecorator>().apply {
                    val disableDecorator = CalendarDisableDecorator()
                    disableDecorator.dates = getTreatmentTimeSlotsForTreatmentZoneV3.disableDts
                        ?.map { CalendarDay.from(it.disableDt.toDate()) }
                        ?: emptyList()
                    add(disableDecorator)
                    getTreatmentTimeSlotsForTreatmentZoneV3.timeslotsFulls?.forEach {
                        val fullDecorator = CalendarFullDecorator(
                            it.tid?.let {
                                // Same tid lookup, with an empty label when tid is null or has no
                                // entry in the array.
                                getApplication<Application>().resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(it.toInt())
                            } ?: ""
                        )
                        fullDecorator.dates = it.trDates?.map { CalendarDay.from(it.trDate.toDate()) }
                            ?: emptyList()
                        add(fullDecorator)
                    }
                }
                // The booking bounds from the work order fill the first two arguments; the
                // starting month still comes from dateStart.
                controllerItems.add(
                    BookingWithImageControllerItem.CalendarItem(
                        minDateBookDate,
                        maxDateBookDate,
                        R.array.calendar_weekday_array,
                        false,
                        decorators,
                        dateStart.month,
                        false
                    )
                )

                // (5) Time slots item
                val timeSlotItems = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots?.map { timeSlot ->
                    BookingWithImageControllerItem.TimeSlotItem(
                        timeSlot.bookingDate,
                        DateUtils.getPeriodString(
                            timeSlot.bookingStartTime,
                            timeSlot.bookingFinishTime,
                            "HH:mm",
                            " - "
                        ),
                        timeSlot.bookingStartTime,
                        timeSlot.bookingFinishTime,
                        false,
                        timeSlot.shops.map { ShopListModel(it.bu, it.loc) },
                        timeSlot.trackingObject?.asJsonObject()
                    )
                } ?: emptyList()
                // As on the direct path, nothing is selectable until selectDate runs.
                controllerItems.add(
                    BookingWithImageControllerItem.TimeSlotsItem(
                        timeSlotItems,
                        emptyList(),
                        false
                    )
                )

                // (6) Button item
                controllerItems.add(
                    BookingWithImageControllerItem.ButtonsItem
                )

                // The state-level timeSlotItems keeps every fetched slot as a booking date paired
                // with its tracking JSON, whatever day is chosen later.
                currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    timeSlotItems = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots?.map { it.bookingDate to it.trackingObject?.asJsonObject() } ?: emptyList()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(WorkOrderErrorToRetryState)
        val disposable = stateWithNewTimeSlots.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

    /**
     * Runs once when the owner of this view model is finished for good.
     */
    override fun onCleared() {
        super.onCleared()
        // clear cancels any requests still in flight so their replies never set the value of a
        // dead view model.
        disposables.clear()
        // The repository's time-slot cache is reset after the screen ends.
        treatmentRepository.resetTimeSlotsCache()
    }

    /**
     * conflictTnc stays in every later copy until this is called, so the view clears it once it
     * has shown the terms.
     */
    fun resetConflictTnc() {
        viewStateData.value = currentState().copy(
            conflictTnc = null
        )
    }

    /**
     * Clears the message after display, so an observer that comes back does not show it again.
     */
    fun resetErrorMessage() {
        viewStateData.value = currentState().copy(
            errorMessage = null
        )
    }

    /**
     * Clears the target after navigating, since LiveData would otherwise hand the same target to
     * the next observer.
     */
    fun resetNavigateTarget() {
        viewStateData.value = currentState().copy(
            navigationTarget = null
        )
    }

    /**
     * Stores the chosen day, moves the calendar to that day's month, and makes only that day's
     * slots selectable.
     */
    fun selectDate(selectedDate: Date) {
        // The date is formatted as four-digit year, month and day joined by hyphens; bookingDate
        // values from the server must use the same text for the filter below to match any slot.
        val selectedDateString = selectedDate.format("yyyy-MM-dd")
        val stateWithNewDate = Observable.fromCallable {
            // Stored inside fromCallable, so it happens on the io thread only when the stream is
            // subscribed. selectTimeSlot and the booking methods later read it back as
            // bookingDate.
            treatmentRepository.sourceBookingDate(selectedDateString)
            val controllerItems = currentState().controllerItems.toMutableList()
            // The calendar stays on the month of the chosen day; Date.month counts from zero.
            val calendarItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.CalendarItem }
            if (calendarItemIndex != -1) {
                val calendarItem = controllerItems[calendarItemIndex] as BookingWithImageControllerItem.CalendarItem
                controllerItems[calendarItemIndex] = calendarItem.copy(
                    currentMonth = selectedDate.month
                )
            }
            // When no time-slot list exists yet, the day is still stored but nothing becomes
            // selectable.
            val timeSlotsItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.TimeSlotsItem }
            if (timeSlotsItemIndex != -1) {
                // The filter reads the full list, so choosing another day replaces the earlier
                // selection rather than narrowing it further.
                val timeSlotsItem = controllerItems[timeSlotsItemIndex] as BookingWithImageControllerItem.TimeSlotsItem
                // Only the time slots of the selected day can be chosen
                controllerItems[timeSlotsItemIndex] = timeSlotsItem.copy(
                    selectableTimeSlotItems = timeSlotsItem.timeSlotItems.filter { it.bookingDate == selectedDateString }
                )
            }
            // Only the items change; isLoading and the one-shot fields are carried over as they
            // are.
            currentState().copy(
                controllerItems = controllerItems
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(SelectDateErrorToRetryState)
        val disposable = stateWithNewDate.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

    /**
     * Stores the picked slot's times and shops, writes the date and slot title into the toggle,
     * and hides the picker.
     */
    fun selectTimeSlot(
        selectedTimeSlotTitle: String,
        selectedTimeSlotStartTime: String,
        selectedTimeSlotFinishTime: String
    ) {
        // The map runs for each emission of currentTreatmentParameters, so every update of the
        // parameters rebuilds the toggle title and repeats the source calls.
        val stateWithNewTimeSlot = treatmentRepository.currentTreatmentParameters.map { treatmentParameters ->
            treatmentRepository.sourceTimeSlotStartTime(selectedTimeSlotStartTime)
            // The start and finish text is stored as given; the booking methods later prefix it
            // with bookingDate.
            treatmentRepository.sourceTimeSlotFinishTime(selectedTimeSlotFinishTime)
            val controllerItems = currentState().controllerItems.toMutableList()
            // The toggle title becomes bookingDate, a space and the slot title in parentheses; a
            // bookingDate of D and a title of 10:00 - 11:00 give "D (10:00 - 11:00)".
            val toggleItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.ToggleItem }
            if (toggleItemIndex != -1) {
                val toggleItem = controllerItems[toggleItemIndex] as BookingWithImageControllerItem.ToggleItem
                controllerItems[toggleItemIndex] = toggleItem.copy(
                    title = "${treatmentParameters.bookingDate} ($selectedTimeSlotTitle)"
                )
            }
            // Hides the calendar after a pick; toggle shows it again.
            val calendarItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.CalendarItem }
            if (calendarItemIndex != -1) {
                val calendarItem = controllerItems[calendarItemIndex] as BookingWithImageControllerItem.CalendarItem
                controllerItems[calendarItemIndex] = calendarItem.copy(
                    isVisible = false
                )
            }
            val timeSlotsItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.TimeSlotsItem }
            if (timeSlotsItemIndex != -1) {
                val timeSlotsItem = controllerItems[timeSlotsItemIndex] as BookingWithImageControllerItem.TimeSlotsItem
                // Matching is by title only, so every selectable slot with the same title is
                // marked, and the shops of the last match are the ones kept in the repository.
                val selectableTimeSlotItems = timeSlotsItem.selectableTimeSlotItems.map { timeSlotItem ->
                    if (timeSlotItem.timeSlotTitle == selectedTimeSlotTitle) {
                        // The shop list of the matched slot is stored for the shop step that
                        // follows.
                        treatmentRepository.sourceShopListModels(timeSlotItem.shops)
                    }
                    // Every other slot is unmarked, so at most the slots sharing this title stay
                    // selected.
                    timeSlotItem.copy(
                        isSelected = timeSlotItem.timeSlotTitle == selectedTimeSlotTitle
                    )
                }
                // The list is hidden too, so the whole picker folds away after a choice.
                controllerItems[timeSlotsItemIndex] = timeSlotsItem.copy(
                    selectableTimeSlotItems = selectableTimeSlotItems,
                    isVisible = false
                )
            }
            // The new list is copied into a fresh snapshot, as the comment at the top of the view
            // state asks.
            currentState().copy(
                controllerItems = controllerItems
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(SelectTimeSlotErrorToRetryState)
        val disposable = stateWithNewTimeSlot.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

    /**
     * Saves the booking for the given locationId, either for the signed-in member or as a combined
     * registration and booking, then picks a navigation target or a terms prompt from the reply.
     */
    fun selectTreatmentShopWithLocationId(locationId: Int, shopSelected: Boolean) {
        // Loading is set at once, before the repository is read.
        viewStateData.value = currentState().copy(
            isLoading = true
        )
        // The branch depends only on simplifiedRegistrationParameters: null means a plain booking,
        // anything else means the member is registered in the same request.
        val stateSubscription = treatmentRepository.currentTreatmentParameters.flatMap { treatmentParameters ->

            if (treatmentParameters.simplifiedRegistrationParameters == null) {

                // Start and finish are bookingDate and the slot time joined by a space; a date D
                // and a start of 10:00 give "D 10:00". Both must have been stored earlier through
                // selectDate and selectTimeSlot.
                val timeSlotStartTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotStartTime}"
                val timeSlotFinishTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotFinishTime}"
                // Only the first brand id and the first list of item types are sent; an empty list
                // at either throws and reaches the error handler below.
                val brandId = treatmentParameters.brandIds[0].toInt()
                val itemTypesTrModels = treatmentParameters.itemTypesTrModels[0].toMutableList()
                // Both trailing arguments are null on this path, and locationId comes from the
                // caller.
                val saveMemberTreatmentForBooking = treatmentRepository.saveMemberTreatmentForBooking(
                    timeSlotStartTime,
                    timeSlotFinishTime,
                    brandId,
                    shopSelected,
                    itemTypesTrModels,
                    locationId,
                    null,
                    null
                )
                // PairTreatmentBookingWithGuid combines each reply with the stored parameters into
                // a pair; the map below reads its second value as a booking id.
                return@flatMap saveMemberTreatmentForBooking.map(PairTreatmentBookingWithGuid(treatmentParameters))

            } else {

                // The registration fields are copied from the stored registration parameters.
                val memberName = treatmentParameters.simplifiedRegistrationParameters.memberName
                val birthDay = treatmentParameters.simplifiedRegistrationParameters.birthDay
                val birthMonth = treatmentParameters.simplifiedRegistrationParameters.birthMonth
                val birthYear = treatmentParameters.simplifiedRegistrationParameters.birthYear
                val facebookToken = treatmentParameters.simplifiedRegistrationParameters.facebookToken
                val gender = treatmentParameters.simplifiedRegistrationParameters.gender
                val memberPassword = treatmentParameters.simplifiedRegistrationParameters.password
                // Both password arguments are filled from the same stored password.
                val confirmPassword = treatmentParameters.simplifiedRegistrationParameters.password
                val isEncrypted = treatmentParameters.simplifiedRegistrationParameters.isEncrypted
                // Built the same way as the start and finish text of the plain path.
                val bookingDate = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotStartTime}"
                val bookingFinishTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotFinishTime}"
                val brandId = treatmentParameters.brandIds[0].toInt()
                val itemTypesTr = treatmentParameters.itemTypesTrModels[0].toMutableList()
                // The combined call gets the booking fields as well, with a null admin id on this
                // path.
                return@flatMap treatmentRepository.saveMemberForMemberRegistrationAndTreatmentBooking(
                    memberName,
                    birthDay,
                    birthMonth,
                    birthYear,
                    facebookToken,
                    gender,
                    confirmPassword,
                    memberPassword,
                    isEncrypted,
                    bookingDate,
                    bookingFinishTime,
                    brandId,
                    shopSelected,
                    itemTypesTr,
                    locationId,
                    null
                ).map(PairRegistrationBookingWithGuid(treatmentParameters))

            }

        }

            .map { result ->

                val currentState = when (result.first) {
                    is SaveMemberTreatmentForBookingResponse -> {
                        // The when branch has already checked the type, so this cast cannot fail.
                        val saveMemberTreatmentForBookingResponse = result.first as SaveMemberTreatmentForBookingResponse
                        val treatmentBooking = saveMemberTreatmentForBookingResponse.responseResult.result
                        // When the server asks to display conflicting terms and supplies them, the
                        // state carries conflictTnc and no navigation happens; the view must call
                        // resetConflictTnc after showing it.
                        if (treatmentBooking.optionalTrConflict?.isDisplayTrConflictTnc == true && treatmentBooking.optionalTrConflict.tnc != null) {
                            currentState().copy(
                                isLoading = false,
                                conflictTnc = treatmentBooking.optionalTrConflict.tnc
                            )
                        } else {
                            // The second value of the pair is cast to a nullable String; any other
                            // type would throw and end in the error state.
                            val bookingId = result.second as String?
                            val location = treatmentBooking.location
                            // Without a booking id the screen goes to the grab thank-you page,
                            // filled from the reply's location; each field is null when location
                            // is null.
                            if (bookingId == null) {
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentGrabThankYou(
                                        location?.itemTypeNameDisplay,
                                        location?.bookingDateStart,
                                        location?.locationDesc,
                                        location?.geometryLatitudeGoogleMap,
                                        location?.geometryLongitudeGoogleMap
                                    )
                                )
                            } else {
                                // With a booking id the screen goes to the thank-you page for that
                                // id.
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentThankYou(bookingId)
                                )
                            }
                        }
                    }
                    is SaveMemberForRegistrationAndTreatmentBookingResponse -> {
                        // Reply of the combined registration-and-booking call.
                        val saveMemberForRegistrationAndTreatmentBookingResponse = result.first as SaveMemberForRegistrationAndTreatmentBookingResponse
                        val responseBody = saveMemberForRegistrationAndTreatmentBookingResponse.responseResult
                        val responseBodyV3 = responseBody.saveMemberForRegistrationAndTreatmentBookingV3
                        // The new session token is stored before the terms check, so the member is
                        // signed in even when the booking stops at the terms prompt.
                        val token = TokenModel.from(responseBodyV3.token)
                        // The non-null assertion throws a NullPointerException when
                        // TokenModel.from gives null, which ends in the error state below.
                        userManager.setUserToken(token!!)
                        // Same rule as the plain booking: terms are shown only when the flag is
                        // set and tnc is present.
                        if (responseBodyV3.optionalTrConflict != null && responseBodyV3.optionalTrConflict.isDisplayTrConflictTnc  && responseBodyV3.optionalTrConflict.tnc != null) {
                            currentState().copy(
                                isLoading = false,
                                conflictTnc = responseBodyV3.optionalTrConflict.tnc
                            )
                        } else {
                            // On this path a null booking id only clears loading and sets no
                            // navigation target.
                            val bookingId = result.second as String?
                            if (bookingId == null) {
                                currentState().copy(
                                    isLoading = false
                                )
                            } else {
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentThankYou(bookingId)
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other reply type leaves the state as it is, including isLoading.
                        currentState()
                    }
                }

                // The chosen state is the single value this stream emits.
                currentState

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // The failure is logged and its message comes from apiExceptionHelper; unlike the
                // other methods, no error mapper class is used here.
                currentState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(error)
                )
            }

        // Replaces the value with the result or error state on the main thread.
        val disposable = stateSubscription.subscribe { state ->
            viewStateData.value = state
        }

        disposables += disposable
    }

    /**
     * Same flow as selectTreatmentShopWithLocationId, but the location comes from the stored
     * parameters, and the registration path also sends the stored admin id.
     */
    fun selectTreatmentShopWithoutLocationId(shopSelected: Boolean) {
        viewStateData.value = currentState().copy(
            isLoading = true
        )
        val stateSubscription = treatmentRepository.currentTreatmentParameters.flatMap { treatmentParameters ->

            if (treatmentParameters.simplifiedRegistrationParameters == null) {

                val timeSlotStartTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotStartTime}"
                val timeSlotFinishTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotFinishTime}"
                val brandId = treatmentParameters.brandIds[0].toInt()
                val itemTypesTrModels = treatmentParameters.itemTypesTrModels[0].toMutableList()
                // The stored locationId replaces the caller's argument on this path.
                val locationId = treatmentParameters.locationId
                val saveMemberTreatmentForBooking = treatmentRepository.saveMemberTreatmentForBooking(
                    timeSlotStartTime,
                    timeSlotFinishTime,
                    brandId,
                    shopSelected,
                    itemTypesTrModels,
                    locationId,
                    null,
                    null
                )
                // Uses the pairing class for this path; the map below reads its second value as a
                // booking id in the same way.
                return@flatMap saveMemberTreatmentForBooking.map(PairTreatmentBookingWithGuidWithoutLocationId(treatmentParameters))

            } else {

                val memberName = treatmentParameters.simplifiedRegistrationParameters.memberName
                val birthDay = treatmentParameters.simplifiedRegistrationParameters.birthDay
                val birthMonth = treatmentParameters.simplifiedRegistrationParameters.birthMonth
                val birthYear = treatmentParameters.simplifiedRegistrationParameters.birthYear
                val facebookToken = treatmentParameters.simplifiedRegistrationParameters.facebookToken
                val gender = treatmentParameters.simplifiedRegistrationParameters.gender
                val memberPassword = treatmentParameters.simplifiedRegistrationParameters.password
                val confirmPassword = treatmentParameters.simplifiedRegistrationParameters.password
                val isEncrypted = treatmentParameters.simplifiedRegistrationParameters.isEncrypted
                val bookingDate = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotStartTime}"
                val bookingFinishTime = "${treatmentParameters.bookingDate} ${treatmentParameters.timeSlotFinishTime}"
                val brandId = treatmentParameters.brandIds[0].toInt()
                val itemTypesTr = treatmentParameters.itemTypesTrModels[0].toMutableList()
                // Location and admin both come from the stored parameters.
                val locationId = treatmentParameters.locationId
                // Only the registration path passes adminIdToBook; the plain booking above still
                // sends null for both trailing arguments.
                val adminId = treatmentParameters.adminIdToBook
                return@flatMap treatmentRepository.saveMemberForMemberRegistrationAndTreatmentBooking(
                    memberName,
                    birthDay,
                    birthMonth,
                    birthYear,
                    facebookToken,
                    gender,
                    confirmPassword,
                    memberPassword,
                    isEncrypted,
                    bookingDate,
                    bookingFinishTime,
                    brandId,
                    shopSelected,
                    itemTypesTr,
                    locationId,
                    adminId
                ).map(PairRegistrationBookingWithGuidWithoutLocationId(treatmentParameters))

            }

        }

            .map { result ->

                val currentState = when (result.first) {
                    is SaveMemberTreatmentForBookingResponse -> {
                        // The result handling below matches the location-id version branch for
                        // branch: terms first, then grab thank-you or thank-you for a plain
                        // booking, and token storage before the terms check for registration.
                        val saveMemberTreatmentForBookingResponse = result.first as SaveMemberTreatmentForBookingResponse
                        val treatmentBooking = saveMemberTreatmentForBookingResponse.responseResult.result
                        if (treatmentBooking.optionalTrConflict?.isDisplayTrConflictTnc == true && treatmentBooking.optionalTrConflict.tnc != null) {
                            currentState().copy(
                                isLoading = false,
                                conflictTnc = treatmentBooking.optionalTrConflict.tnc
                            )
                        } else {
                            val bookingId = result.second as String?
                            val location = treatmentBooking.location
                            if (bookingId == null) {
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentGrabThankYou(
                                        location?.itemTypeNameDisplay,
                                        location?.bookingDateStart,
                                        location?.locationDesc,
                                        location?.geometryLatitudeGoogleMap,
                                        location?.geometryLongitudeGoogleMap
                                    )
                                )
                            } else {
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentThankYou(bookingId)
                                )
                            }
                        }
                    }
                    is SaveMemberForRegistrationAndTreatmentBookingResponse -> {
                        val saveMemberForRegistrationAndTreatmentBookingResponse = result.first as SaveMemberForRegistrationAndTreatmentBookingResponse
                        val responseBody = saveMemberForRegistrationAndTreatmentBookingResponse.responseResult
                        val responseBodyV3 = responseBody.saveMemberForRegistrationAndTreatmentBookingV3
                        val token = TokenModel.from(responseBodyV3.token)
                        // Stores the token before the terms check; a null token throws and reaches
                        // the error state.
                        userManager.setUserToken(token!!)
                        if (responseBodyV3.optionalTrConflict != null && responseBodyV3.optionalTrConflict.isDisplayTrConflictTnc  && responseBodyV3.optionalTrConflict.tnc != null) {
                            currentState().copy(
                                isLoading = false,
                                conflictTnc = responseBodyV3.optionalTrConflict.tnc
                            )
                        } else {
                            val bookingId = result.second as String?
                            if (bookingId == null) {
                                currentState().copy(
                                    isLoading = false
                                )
                            } else {
                                currentState().copy(
                                    isLoading = false,
                                    navigationTarget = BookingWithImageViewState.NavigationTarget.TreatmentThankYou(bookingId)
                                )
                            }
                        }
                    }
                    else -> {
                        currentState()
                    }
                }

                currentState

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // Same error state as the location-id version: loading cleared and the message
                // from apiExceptionHelper.
                currentState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(error)
                )
            }

        val disposable = stateSubscription.subscribe { state ->
            viewStateData.value = state
        }

        disposables += disposable
    }

    /**
     * Shows or hides the calendar and the time-slot list together by flipping each one's own
     * isVisible.
     */
    fun toggle() {
        val stateWithToggleSubscription = Observable.fromCallable {
            val controllerItems = currentState().controllerItems.toMutableList()
            val calendarItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.CalendarItem }
            // Each item flips its own flag, so if the two ever differ, toggle keeps them
            // different.
            if (calendarItemIndex != -1) {
                val calendarItem = controllerItems[calendarItemIndex] as BookingWithImageControllerItem.CalendarItem
                controllerItems[calendarItemIndex] = calendarItem.copy(
                    isVisible = !calendarItem.isVisible
                )
            }
            val timeSlotsItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.TimeSlotsItem }
            if (timeSlotsItemIndex != -1) {
                val timeSlotsItem = controllerItems[timeSlotsItemIndex] as BookingWithImageControllerItem.TimeSlotsItem
                controllerItems[timeSlotsItemIndex] = timeSlotsItem.copy(
                    isVisible = !timeSlotsItem.isVisible
                )
            }
            // Only visibility changes; selections and loading stay as they were.
            currentState().copy(
                controllerItems = controllerItems
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ToggleErrorToRetryState)
        val disposable = stateWithToggleSubscription.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

    /**
     * Refetches time slots for the month that starts at dateStartOfMonth and updates the calendar
     * and the full slot list in place, keeping every other item.
     */
    fun updateTimeSlots(dateStartOfMonth: Date) {
        // Loading is set at once; the items stay visible while the request runs.
        viewStateData.value = currentState().copy(isLoading = true)
        // FetchTreatmentTimeSlots gets the month start and this view model and turns each emission
        // of the stored parameters into a time-slot request.
        val stateWithNewTimeSlots = treatmentRepository.currentTreatmentParameters.flatMap(FetchTreatmentTimeSlots(dateStartOfMonth, this))
            .map { response ->
                val responseResult = response.responseResult
                val getTreatmentTimeSlotsForTreatmentZoneV3 = responseResult.getTreatmentTimeSlotsForTreatmentZoneV3
                // Unlike the entry methods, this edits the existing list, so the header, remark,
                // toggle and button are kept.
                val controllerItems = currentState().controllerItems.toMutableList()
                val calendarItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.CalendarItem }
                if (calendarItemIndex != -1) {
                    val calendarItem = controllerItems[calendarItemIndex] as BookingWithImageControllerItem.CalendarItem
                    val decorators = mutableListOf<DayViewDecorator>().apply {
                        // The disable decorator is rebuilt from the new reply and replaces the old
                        // decorators rather than adding to them.
                        val disableDecorator = CalendarDisableDecorator()
                        disableDecorator.dates = getTreatmentTimeSlotsForTreatmentZoneV3.disableDts
                            ?.map { CalendarDay.from(it.disableDt.toDate()) }
                            ?: emptyList()
                        add(disableDecorator)
                        getTreatmentTimeSlotsForTreatmentZoneV3.timeslotsFulls?.forEach {
                            // Here the label is the reply's tdesc as it is, not the tid lookup
                            // into the calendar_tid_array resource used by the entry methods.
                            val fullDecorator = CalendarFullDecorator(it.tdesc)
                            fullDecorator.dates = it.trDates?.map { CalendarDay.from(it.trDate.toDate()) }
                                ?: emptyList()
                            add(fullDecorator)
                        }
                    }
                    // The calendar moves to the fetched month; the other calendar settings stay as
                    // they were.
                    controllerItems[calendarItemIndex] = calendarItem.copy(
                        decorators = decorators,
                        currentMonth = dateStartOfMonth.month
                    )
                }
                val timeSlotsItemIndex = controllerItems.indexOfFirst { it is BookingWithImageControllerItem.TimeSlotsItem }
                if (timeSlotsItemIndex != -1) {
                    val timeSlotsItem = controllerItems[timeSlotsItemIndex] as BookingWithImageControllerItem.TimeSlotsItem
                    // The new month's slots replace the full list and all start unselected.
                    val timeSlotItems = getTreatmentTimeSlotsForTreatmentZoneV3.timeslots?.map { timeSlot ->
                        BookingWithImageControllerItem.TimeSlotItem(
                            timeSlot.bookingDate,
                            DateUtils.getPeriodString(
                                timeSlot.bookingStartTime,
                                timeSlot.bookingFinishTime,
                                "HH:mm",
                                " - "
                            ),
                            timeSlot.bookingStartTime,
                            timeSlot.bookingFinishTime,
                            false,
                            timeSlot.shops.map { ShopListModel(it.bu, it.loc) },
                            timeSlot.trackingObject?.asJsonObject()
                        )
                    } ?: emptyList()
                    // The selectable list is emptied, so a slot picked from the old month cannot
                    // stay selected; selectDate must run again before any slot can be picked.
                    controllerItems[timeSlotsItemIndex] = timeSlotsItem.copy(
                        timeSlotItems = timeSlotItems,
                        selectableTimeSlotItems = emptyList()
                    )
                }
                // Only the items are replaced; the state-level timeSlotItems pairs keep the values
                // from the last entry method.
                currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItems
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(MonthTimeSlotsErrorToRetryState)
        // Replaces the value with the result or the MonthTimeSlotsErrorToRetryState state on the
        // main thread.
        val disposable = stateWithNewTimeSlots.subscribe { state ->
            viewStateData.value = state
        }
        disposables += disposable
    }

}
