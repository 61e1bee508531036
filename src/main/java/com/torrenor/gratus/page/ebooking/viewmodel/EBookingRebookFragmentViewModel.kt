/*
 * Drives a rebooking screen for a booked treatment: it loads the treatment and a month of time
 * slots, turns the slot response into calendar state, and handles cancel, date and proceed
 * actions. Results reach the fragment only through PublishSubject fields, and every subscription
 * goes into one CompositeDisposable that onCleared clears. onViewCreated must run first, because
 * it stores the treatment in the shared EBookingParams that the cancel, slot and proceed paths
 * read. A slot response goes from requestTimeSlots through a per-month cache into
 * dispatchTimeslotsCache, which sends out enabled days, full days and remarks. onDateSelected then
 * narrows it to one day, and onProceedClicked picks one slot by index.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForCancelBookingV3RequestModel
import com.torrenor.gratus.api.model.response.BookingsModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.api.model.response.TrDatesResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject

/**
 * EBookingParams is written here as well as read: treatment, selectedDate and selectedTime are all
 * set by this class.
 */
@FragmentScope
class EBookingRebookFragmentViewModel @Inject constructor(
            private val eBookingParams: EBookingParams,
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val accessLogManager: AccessLogManager,
        application: Application)
    : AndroidViewModel(application) {

    /**
     * Holds every subscription made in this class; clearing it in onCleared stops pending requests
     * from emitting into the subjects.
     */
    private val disposables = CompositeDisposable()
    /**
     * Emits true when a request is subscribed and false when it terminates, for getTreatment,
     * onCancelClicked and the network path of requestTimeSlots; a cache hit emits nothing here.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Carries View.GONE or View.VISIBLE, set only by getTreatment's success and failure handlers.
     */
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    val showErrorMessageByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Keyed by each timeslotsFull entry's tid converted to Int; the value is that entry's full
     * dates, or an empty list when it has none.
     */
    val fullDaysSubject: PublishSubject<Map<Int, List<CalendarDay>>> = PublishSubject.create()
    val enabledDaysSubject: PublishSubject<List<CalendarDay>> = PublishSubject.create()
    val availableTimeSlotsSubject: PublishSubject<List<TimeslotsResponseModel>> = PublishSubject.create()
    val remarksSubject: PublishSubject<String> = PublishSubject.create()
    val cancelSuccessSubject: PublishSubject<RxNull> = PublishSubject.create()
    val changeToEBookingRebookSummaryFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()
    val treatmentSubject: PublishSubject<TreatmentResponseModel> = PublishSubject.create()

    // Time slot responses cached by month
    private val timeslotsCache = SparseArray<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>()

    /**
     * Slots of the last selected day, in response order; onProceedClicked indexes into it with the
     * position the fragment passes.
     */
    private var selectedTimeslots: List<TimeslotsResponseModel>? = null

    /**
     * Captured on first read and fixed from then on for the life of the ViewModel; it is also the
     * start date of the first slot request.
     */
    val dateMin: Date by lazy(CurrentDateProvider)

    /**
     * Exactly three calendar years after dateMin.
     */
    val dateMax: Date by lazy {
        with(Calendar.getInstance()) {
            time = dateMin
            add(Calendar.YEAR, 3)
            time
        }
    }

    /**
     * The response most recently dispatched, from cache or network; onDateSelected filters it, and
     * it stays null until the first response arrives.
     */
    private var currentTimeslots: GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel? = null

    /**
     * Fire-and-forget: the companion no-op handlers discard both the result and any error, so this
     * call changes no UI state.
     */
    fun getAppPageSectionsForAppPage() {
        val requestModel = GetAppPageSectionsForAppPageRequestModel(15104)
        apiManager.getAppPageSectionsForAppPage(requestModel)
                .subscribe(SectionsNoOp, SectionsErrorNoOp)
                .let { disposables += it }
    }

    /**
     * bookingSetId only selects among the returned treatments and is compared as a string against
     * each one's bookingSetId. If the list is null or nothing matches, treatmentSubject stays
     * silent, but the call still counts as success and hides the retry view.
     */
    fun getTreatment(bookingSetId: String) {
        val requestModel = GetTreatmentsForTreatmentBookingV3RequestModel()
        apiManager.getTreatmentsForTreatmentBookingV3(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext {
                    val treatment = it.treatment ?: return@doOnNext
                    val matchedTreatment = treatment.firstOrNull { bookingSetId == it.bookingSetId.toString() } ?: return@doOnNext
                    treatmentSubject.onNext(matchedTreatment)
                }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
                .let { disposables += it }
    }

    /**
     * Cancellation goes ahead only when isAllowCancel is exactly true; false or null falls to the
     * else branch.
     */
    fun onCancelClicked() {
        if (eBookingParams.treatment?.isAllowCancel == true) {
            accessLogManager.saveAccessLogForUserClick(15104,
                    "Treatment Zone",
                    "rebook_cancel_booking")
            // Copies the stored booking's identifying fields into a new request model; any field
            // that is null on the treatment stays null.
            val model = BookingsModel(
                    bizUnitId = eBookingParams.treatment?.bookings?.bizUnitId,
                    bookingDate = eBookingParams.treatment?.bookings?.bookingDate,
                    bookingSetGuid = eBookingParams.treatment?.bookings?.bookingSetGuid,
                    bookingSetId = eBookingParams.treatment?.bookings?.bookingSetId,
                    locId = eBookingParams.treatment?.bookings?.locId,
                    locationId = eBookingParams.treatment?.bookings?.locationId,
                    systemId = eBookingParams.treatment?.bookings?.systemId
            )
            val requestModel = SaveMemberTreatmentForCancelBookingV3RequestModel(
                    model,
                    eBookingParams.treatment?.brandId
            )

            apiManager.saveMemberTreatmentForCancelBookingV3(requestModel)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .subscribe({
                        cancelSuccessSubject.onNext(RxNull.INSTANCE)
                    }, {
                        showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                    })
                    .let { disposables += it }
        } else {
            // If the treatment or its message is null, the user gets no feedback.
            eBookingParams.treatment?.allowRebookFalseMsg?.let { showErrorMessageSubject.onNext(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The date is stored as a yyyy-MM-dd string and matched by string equality against each slot's
     * bookingDate. If no response is loaded yet, nothing is emitted and selectedTimeslots keeps
     * the previous day; an empty match is still emitted as an empty list.
     */
    fun onDateSelected(date: CalendarDay) {
        eBookingParams.selectedDate = date.date.format("yyyy-MM-dd")

        currentTimeslots?.timeslots
                ?.filter {
                    it.bookingDate == eBookingParams.selectedDate
                }
                ?.let {
                    selectedTimeslots = it
                    availableTimeSlotsSubject.onNext(it)
                }
    }

    fun onProceedClicked(timePosition: Int) {
        // Only an explicit false blocks; a null treatment or null flag goes on to the slot checks.
        if (eBookingParams.treatment?.isAllowRebook == false) {
            eBookingParams.treatment?.allowRebookFalseMsg?.let {
                showErrorMessageSubject.onNext(it)
            }
            return
        }
        // Requires a non-empty slot list for the chosen day and a non-negative position; otherwise
        // the user is asked to choose a date and time.
        if (!CollectionUtils.isEmptyOrNull(selectedTimeslots) && timePosition >= 0) {
            accessLogManager.saveAccessLogForUserClick(15104,
                    "Treatment Zone",
                    "rebook_confirm_rebook")
            eBookingParams.selectedTime = selectedTimeslots?.get(timePosition)
            changeToEBookingRebookSummaryFragmentSubject.onNext(RxNull.INSTANCE)
        } else
            showErrorMessageByResourceIdSubject.onNext(R.string.treatment_please_choose_datetime)
    }

    /**
     * Must run before the other actions, since they read the treatment from eBookingParams. Slots
     * are requested only when rebooking is explicitly allowed.
     */
    fun onViewCreated(treatment: TreatmentResponseModel?) {
        eBookingParams.treatment = treatment

        if (treatment?.isAllowRebook == true) {
            requestTimeSlots(dateMin)
        }
    }

    /**
     * The cache key year * 12 + month is unique per month: a year field of 124 with month 2 gives
     * 1490, and the next month gives 1491.
     */
    fun requestTimeSlots(date: Date) {
        // Keyed by Date.year and Date.month, the zero-based month of the year (January is 0). A hit
        // replays the stored response and the non-local return skips the network request.
        timeslotsCache.get(date.year * 12 + date.month)
                ?.let {
                    currentTimeslots = it
                    dispatchTimeslotsCache(Observable.just(it))
                    return
                }

        val brandId = eBookingParams.treatment?.brandId
        val pickedupLocationId: Int? = eBookingParams.treatment?.bookings?.locationId

        // The start is the passed date and the end is the last day of its month, both written as
        // yyyy/MM/dd 00:00:00. For dateMin this covers only what remains of the current month.
        val formattedDateMin = date.format("yyyy/MM/dd 00:00:00")
        val formattedDateMax = date.endOfMonth().format("yyyy/MM/dd 00:00:00")
        val systemId = eBookingParams.treatment?.bookings?.systemId
        val bizUnitId = eBookingParams.treatment?.bookings?.bizUnitId
        val locId = eBookingParams.treatment?.bookings?.locId
        val bookingSetId = eBookingParams.treatment?.bookings?.bookingSetId
        val bookingSetGuid = eBookingParams.treatment?.bookings?.bookingSetGuid
        val bookingDate = eBookingParams.treatment?.bookings?.bookingDate
        val locationId = eBookingParams.treatment?.bookings?.locationId
        val bookings = BookingsModel(
                bizUnitId = bizUnitId,
                bookingDate = bookingDate,
                bookingSetGuid = bookingSetGuid,
                bookingSetId = bookingSetId,
                locId = locId,
                locationId = locationId,
                systemId = systemId)

        // Each itemTypesTr entry is copied field by field into the request type; a null list stays
        // null.
        val itemTypesTrs = eBookingParams.treatment?.itemTypesTr?.map {
            ItemTypesTrModel(
                    accountPocketDtlId = it.accountPocketDtlId,
                    accountPocketId = it.accountPocketId,
                    itemTypeIdTr = it.itemTypeIdTr,
                    seqNo = it.seqNo,
                    systemId = it.systemId
            )
        }?.toMutableList()

        val requestModel = GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel(
                expectedDtTrFinish = formattedDateMax,
                expectedDtTrStart = formattedDateMin,
                itemTypesTr = itemTypesTrs,
                locationId = pickedupLocationId,
                bookings = bookings,
                brandId = brandId,
                workOrderGuid = eBookingParams.workOrderGuid
        )

        // Only a successful response is cached, in doOnNext, so after a failure the next call for
        // that month requests again. This observable is not subscribed here;
        // dispatchTimeslotsCache subscribes to it.
        apiManager.getTreatmentTimeSlotsForTreatmentZoneV3(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext {
                    timeslotsCache.put(date.year * 12 + date.month, it)
                }.let {
                    dispatchTimeslotsCache(it)
                }
    }

    /**
     * cache() lets the two subscriptions below share one upstream subscription, so the request and
     * its loading events happen once even though the enabled-days branch and the main chain each
     * subscribe. currentTimeslots is set before the fan-out so onDateSelected sees the newest
     * response.
     */
    private fun dispatchTimeslotsCache(nextEmitter: Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>) {
        nextEmitter
            .cache()
            .doOnNext {
                currentTimeslots = it
            }
            .compose { upstream: Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel> ->
                // Publishes the distinct booking dates that have time slots
                upstream
                    .flatMapIterable { it.timeslots }
                    .groupBy { it.bookingDate }
                    .map { it.key }
                    .map { it.toDate() }
                    .map { CalendarDay.from(it) }
                    .toList()
                    .onErrorReturnItem(Collections.emptyList())
                    .subscribe({ enabledDaysSubject.onNext(it) }, {})
                    .let { disposables += it }
                // Returning upstream unchanged keeps the main chain on the same cached source. The
                // side subscription turns errors into an empty list, so a failed load clears the
                // enabled days while the main chain reports the error.
                upstream
            }
            .doOnNext { responseModel ->
                val fullDays = HashMap<Int, List<CalendarDay>>()
                // A null timeslotsFull still emits an empty map. Entries with a null tid are
                // dropped, and a later entry with the same tid replaces an earlier one.
                responseModel.timeslotsFull?.forEach { fullDaysModel ->
                    val dates = fullDaysModel.trDates
                        ?.map { model: TrDatesResponseModel -> model.trDate.toDate() }
                        ?.map(CalendarDay::from)
                        ?.toList()
                    fullDaysModel.tid?.toInt()?.let { tid ->
                        fullDays[tid] = dates ?: emptyList()
                    }
                }
                // The next step builds the remarks by joining the non-empty tremark values with
                // <br/> and then appending <br/> and timeslotPeriodRemark. Nothing is emitted when
                // timeslotsFull is null.
                fullDaysSubject.onNext(fullDays)
            }
            .doOnNext { responseModel ->
                responseModel.timeslotsFull
                    ?.filter { !TextUtils.isEmpty(it.tremark) }
                    ?.joinToString("<br/>") { it.tremark ?: "" }
                    ?.plus("<br/>")
                    ?.plus(responseModel.timeslotPeriodRemark)
                    ?.let { remarksSubject.onNext(it) }
            }
            .subscribe(TimeslotsNoOp, {
                // Any error in the chain, including a failed request, is shown as a message; the
                // retry view is left as it is.
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
            .let { disposables += it }
    }

    /**
     * Named no-op handlers for subscriptions whose results are handled elsewhere, plus the
     * provider behind the dateMin lazy delegate.
     */
    private companion object {
        val SectionsNoOp: (GetAppPageSectionsForAppPageResponseModel) -> Unit = {}
        /**
         * Because an error handler is supplied, a failed sections request is consumed here instead
         * of reaching RxJava's global error handler.
         */
        object SectionsErrorNoOp : (Throwable) -> Unit {
            override fun invoke(p1: Throwable) = Unit
        }

        val TimeslotsNoOp: (GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel) -> Unit = {}
        /**
         * Supplies the current time when dateMin is first read.
         */
        object CurrentDateProvider: Function0<Date> {
            override fun invoke() = Calendar.getInstance().time
        }
    }
}
