/*
 * Loads treatment time slots one calendar month at a time and turns them into calendar and
 * time-slot state for a booking screen, published through subjects the view observes.
 * onViewCreated requests the current month. requestTimeSlots then serves the month from an
 * in-memory cache or fetches it, and subscribeTimeSlots fans each response out to the subjects
 * while storing it as currentResponse. onDateSelected narrows currentResponse to one day and keeps
 * that list in selectedTimeslots, which onProceedClicked indexes before writing the choice into
 * the shared EBookingParams. A date must therefore be picked after the month's data arrives and
 * before proceeding.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.text.TextUtils
import android.util.SparseArray
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@FragmentScope
class EBookingSelectDateTimeFragmentViewModel @Inject constructor(
        private val params: EBookingParams,
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2) {

    /**
     * caches
     */
    private var currentResponse: GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel? = null
    /**
     * Only successful network responses are stored here, so a month whose request failed is
     * fetched again on the next call.
     */
    private val monthResponseCache = SparseArray<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>()

    /**
     * The slots for the selected day, in the order the view lists them; onProceedClicked picks one
     * by its position.
     */
    private var selectedTimeslots: List<TimeslotsResponseModel>? = null

    /**
     * Evaluated once on first access and fixed for the lifetime of this scoped instance, so the
     * range does not move while the screen is open.
     */
    val dateMin: Date by lazy {
        Calendar.getInstance().time
    }

    /**
     * Three years after dateMin on the same day; for example a dateMin of 10 May 2025 gives 10 May
     * 2028.
     */
    val dateMax: Date by lazy {
        Calendar.getInstance()
                .also { it.time = dateMin }
                .also { it.add(Calendar.YEAR, 3) }
                .time
    }

    val requireName: Boolean by lazy {
        // True when at least one selected treatment has the flag set; an empty selection gives
        // false, so no name is demanded.
        params.selectedTreatments.map { it.isRequiredHkidNameFlag }.contains(true)
    }

    /**
     * publish subjects
     */
    val isBlockingLoadingSubject =
            PublishSubject.create<Boolean>()

    val showErrorMessageSubject =
            PublishSubject.create<String>()

    val showErrorMessageByResourceIdSubject =
            PublishSubject.create<Int>()

    val retryViewVisibilitySubject =
            PublishSubject.create<Int>()

    /**
     * Maps each full slot's tid, parsed to Int, to the days on which that slot is full.
     */
    val fullDaysSubject =
            PublishSubject.create<Map<Int, List<CalendarDay>>>()

    val enabledDaysSubject =
            PublishSubject.create<List<CalendarDay>>()

    val availableTimeSlotsSubject =
            PublishSubject.create<List<TimeslotsResponseModel>>()

    val timeSlotFullremarksSubject =
            PublishSubject.create<String>()

    val timeSlotPeriodRemarksSubject =
            PublishSubject.create<String>()

    val changeToEBookingSummaryFragmentSubject =
            PublishSubject.create<RxNull>()

    /**
     * Subscribing starts the request; both the result and any error are discarded.
     */
    fun getAppPageSectionsForAppPage() {
        val observable = apiManager.getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(15103)
        )

        observable.subscribe(
                {}, {}
        )
    }

    fun onDateSelected(date: CalendarDay) {
        // The yyyy-MM-dd form must match the bookingDate strings in the time slots, or the filter
        // below matches nothing and an empty list is published.
        params.selectedDate = date.date.format("yyyy-MM-dd")

        currentResponse?.let { response ->
            response.timeslots?.let { timeslots ->
                availableTimeSlotsSubject.onNext(
                        timeslots.filter { it.bookingDate == params.selectedDate }
                                .also { selectedTimeslots = it }
                )
            }
        }
    }

    fun onProceedClicked(timePosition: Int, name: String) {

        // The slot check comes before the name check, so a missing slot is reported first even
        // when the name is also empty.
        if (CollectionUtils.isEmptyOrNull(selectedTimeslots) || timePosition < 0) {
            showErrorMessageByResourceIdSubject.onNext(R.string.my_account_acb_ebooking_please_select_timeslot)
            return
        }

        if (requireName && TextUtils.isEmpty(name)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.treatment_please_enter_member_name_hkid)
            return
        }

        // timePosition is an index into the list last published by availableTimeSlotsSubject for
        // the chosen day.
        params.selectedTime = selectedTimeslots?.get(timePosition)
        params.name = name

        changeToEBookingSummaryFragmentSubject.onNext(RxNull.INSTANCE)
    }

    fun onViewCreated() {
        requestTimeSlots(dateMin)
    }

    fun requestTimeSlots(date: Date) {

        // Keyed by year and month together, so each calendar month in the range up to three
        // years ahead has its own entry.
        monthResponseCache.get(date.year * 12 + date.month)?.let {

            currentResponse = monthResponseCache.get(date.year * 12 + date.month)

            // The cached path goes straight to subscribeTimeSlots, so the blocking loader is not
            // toggled for a month already in memory.
            subscribeTimeSlots(Observable.just(it))

            return
        }

        val brandId = params.selectedBrand?.brandId
        val locationId = params.selectedShop?.locationId
        // The range starts on the given day, not the first of the month. The first request from
        // onViewCreated therefore covers today through month end, and that result is cached under
        // the whole month's key.
        val minDate = date.format("yyyy/MM/dd 00:00:00")
        val maxDate = date.endOfMonth().format("yyyy/MM/dd 00:00:00")

        val request = GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel(
                null,
                null,
                brandId,
                maxDate,
                minDate,
                mutableListOf(),
                null,
                locationId,
                null,
                null,
                params.workOrderGuid
        )

        // Numbers run across all treatments rather than restarting per treatment; two treatments
        // with two and one items get sequences 1, 2 and 3.
        var sequence = 1
        params.selectedTreatments.forEach {
            val itemTypeTr = it.itemTypesTr
            itemTypeTr?.forEach { treatment ->
                val itemTypeTrModel = ItemTypesTrModel(
                        treatment.accountPocketDtlId,
                        treatment.accountPocketId,
                        treatment.itemTypeIdTr,
                        null,
                        sequence,
                        treatment.systemId
                )
                request.itemTypesTr?.add(itemTypeTrModel)
                sequence++
            }
        }


        val request2 = apiManager.getTreatmentTimeSlotsForTreatmentZoneV3(
                request
        ).doOnSubscribe {
            // The loader is shown when the request is subscribed and hidden on either completion
            // or error.
            isBlockingLoadingSubject.onNext(true)
        }.doOnTerminate {
            isBlockingLoadingSubject.onNext(false)
        }.doOnNext { response ->
            monthResponseCache.put(date.year * 12 + date.month, response)
        }

        subscribeTimeSlots(request2)
    }

    private fun subscribeTimeSlots(
            observable: Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>
    ) {
        // cache() lets composeDates and the chain below share one upstream subscription, so the
        // network request runs once even though it is subscribed twice.
        observable.cache()
                .doOnNext {
                    currentResponse = it
                }
                .compose {
                    // composeDates subscribes to the stream itself to publish enabled days, then
                    // returns it unchanged for the steps below.
                    composeDates(it)
                }
                .doOnNext {
                    fullDaysSubject.onNext(
                            HashMap<Int, List<CalendarDay>>().apply {
                                // Entries without a tid are skipped, a null trDates gives an empty
                                // day list, and a repeated tid replaces the earlier entry.
                                it.timeslotsFull?.forEach { timeslotFull ->
                                    val days = timeslotFull.trDates?.map { CalendarDay.from(it.trDate.toDate()) }
                                    timeslotFull.tid?.let { tid ->
                                        put(tid.toInt(), days ?: emptyList())
                                    }
                                }
                            })
                }
                .doOnNext {
                    it.timeslotsFull?.let {
                        // Non-empty remarks are joined with an HTML line break; if timeslotsFull
                        // exists but no entry has a remark, an empty string is still emitted.
                        it.filter { !TextUtils.isEmpty(it.tremark) }
                                .map { it.tremark }
                                .joinToString("<br/>")
                                .let {
                                    timeSlotFullremarksSubject.onNext(it)
                                }
                    }
                }
                .doOnNext {
                    it.timeslotPeriodRemark?.let {
                        timeSlotPeriodRemarksSubject.onNext(it)
                    }
                }
                .subscribe(
                        {}
                ) {
                    // Any error from the request or the steps above ends the stream and is
                    // reported as a readable message.
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }
    }

    /**
     * Publishes the days that have time slots as enabled days and passes the source on unchanged.
     */
    private fun composeDates(
            obs: Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>
    ): ObservableSource<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel> {
        // groupBy yields one group per distinct bookingDate, so each day appears once, in
        // first-seen order, and toList emits only after the source completes. A null timeslots
        // list or a null or unparsable date raises an error, which onErrorReturnItem turns into an
        // empty list of enabled days.
        obs.flatMapIterable { it.timeslots }
                .groupBy { it.bookingDate }
                .map { it.key!! }
                .map { it.toDate()!! }
                .map { CalendarDay.from(it) }
                .toList()
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(
                        {
                            enabledDaysSubject.onNext(it)
                        }, {}
                )
        return obs
    }
}
