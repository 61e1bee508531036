/*
 * Drives a treatment booking screen: it loads a work order's treatments, offers shops and monthly
 * time slots, and submits the chosen slot as a booking. onViewCreated loads the work order first.
 * In the CN region it then reloads slots for any shop already selected; elsewhere it also fetches
 * the shops for the first treatment. selectLocation or selectTreatment then call requestTimeSlots,
 * whose cached response feeds enabled days, full days and remarks through the public subjects.
 * onDateSelected narrows the cached month to one day, and proceed reads selectedTreatment,
 * selectedShop and selectedTime, so those must be set before it runs.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.jakewharton.rxrelay2.BehaviorRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentShopV3RequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForRegistrationAndTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForBookingV3RequestModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * One instance per fragment scope holds every booking selection in mutable fields; none are reset
 * between calls, so a later request reuses whatever shop, treatment and time were last set.
 */
@FragmentScope
class TreatmentBookingFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val regionManager: RegionManager,
    private val treatmentRepository: TreatmentRepository,
    private val userManager: UserManager,
    private val accessLogManager: AccessLogManager
) {

    /*
    * State */
    var fromProductCart: Boolean = false
    /**
     * Set only through setIsFromGivingCart; together with fromProductCart it picks the page ids
     * and the screen key, with fromProductCart checked first.
     */
    private var fromGivingCart: Boolean = false

    /**
     * Stored by onViewCreated so retry can reload the same work order, and so slot and booking
     * requests carry it.
     */
    var workOrderGuid: String? = null

    /*
    * Selected Treatment Data */
    var treatments: List<TreatmentResponseModel>? = null
    /**
     * Set to the first treatment of the loaded work order or by selectTreatment; it supplies
     * brandId and itemTypesTr for slot and booking requests.
     */
    var selectedTreatment: TreatmentResponseModel? = null

    /**
     * Not assigned by any method here; it is set from outside before proceed, which builds the
     * start and end strings from it.
     */
    var selectedTime: TimeslotsResponseModel? = null
    /**
     * Set by selectLocation; its locationId goes into slot and booking requests.
     */
    var selectedShop: ShopListResponseModel? = null

    var shops: List<ShopListResponseModel>? = null
    /**
     * The latest time slot response, written when the cached slot request emits and read by
     * onDateSelected to filter by day.
     */
    private var timeSlotsResponse: GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel? = null
    /**
     * The slots of the day last chosen in onDateSelected, which may be an empty list.
     */
    var timeSlots: List<TimeslotsResponseModel>? = null

    /**
     * Emits true when a request starts and false when it ends; requests can overlap, so emissions
     * from different calls may interleave.
     */
    private val loadingSubject = PublishSubject.create<Boolean>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val shopsSubject = PublishSubject.create<List<ShopListResponseModel>>()
    val jumpThankYouFragment = PublishSubject.create<RxNull>()
    val showConflictTncDialogSubject = PublishSubject.create<String>()
    /**
     * A BehaviorRelay so proceed can read the latest value synchronously; until the work order
     * loads it holds no value, and proceed then treats the field as not visible.
     */
    private val etFullNameVisibleRelay = BehaviorRelay.create<Boolean>()
    val showMultipleTreatmentsSubject = PublishSubject.create<Boolean>()

    /**
     * Responses keyed by Date.month, which runs from 0 for January to 11, so the same month of a
     * later year replaces the earlier entry.
     */
    private val timeSlotsResponseByMonth =
        SparseArray<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>()

    /**
     * Captured on first access and then fixed, so dateMin is the moment it was first read, not the
     * current time on later reads.
     */
    private val dateMinLazy = lazy {
        Calendar.getInstance().time
    }

    /**
     * Three years after dateMin, so reading it forces dateMin to initialise first; a dateMin in
     * year Y gives the same month and day in year Y+3.
     */
    private val dateMaxLazy = lazy {
        Calendar.getInstance().apply {
            time = dateMin
            add(Calendar.YEAR, 3)
        }.time
    }

    /**
     * Maps each full time slot tid, as an Int, to the days it is full on; built in cacheTimeSlots.
     */
    val fullDaysSubject = PublishSubject.create<Map<Int, List<CalendarDay>>>()
    val enabledDaysSubject = PublishSubject.create<List<CalendarDay>>()
    val availableTimeSlotsSubject = PublishSubject.create<List<TimeslotsResponseModel>>()
    val timeSlotFullremarksSubject = PublishSubject.create<String>()
    val timeSlotPeriodRemarksSubject = PublishSubject.create<String>()

    /**
     * fromProductCart is tested before fromGivingCart, so if both are true the product cart id
     * wins; with neither set the default id applies.
     */
    val appPageId: Int
        get() {
            return when {
                fromProductCart -> {
                    15058
                }

                fromGivingCart -> {
                    15214
                }

                else -> {
                    15063
                }
            }
        }

    /**
     * Same order of checks as appPageId; the product cart case has no section id and yields null.
     */
    val appPageSectionId: Int?
        get() {
            return when {
                fromProductCart -> {
                    null
                }

                fromGivingCart -> {
                    40076
                }

                else -> {
                    15238
                }
            }
        }

    val dateMax: Date
        get() = dateMaxLazy.value

    val dateMin: Date
        get() = dateMinLazy.value

    /**
     * Same order as the page ids: product cart, then giving cart, then the default key.
     */
    val screenKey: String
        get() = if (fromProductCart) {
            "checkout_treatment_booking"
        } else if (fromGivingCart) {
            "giving_checkout_treatment_booking"
        } else {
            "treatment_checkout_treatment_booking"
        }

    fun isEtFullNameVisibleRelay(): BehaviorRelay<Boolean> {
        return etFullNameVisibleRelay
    }

    fun isLoadingSubject(): PublishSubject<Boolean> {
        return loadingSubject
    }

    /**
     * The day is formatted as yyyy-MM-dd so it can be compared as a string with each slot's
     * bookingDate; before any slot response arrives nothing happens, and a day with no slots emits
     * an empty list.
     */
    fun onDateSelected(date: CalendarDay) {
        val dateStr = date.date.format("yyyy-MM-dd")
        timeSlotsResponse?.timeslots?.filter { it.bookingDate == dateStr }?.also {
            timeSlots = it
            availableTimeSlotsSubject.onNext(it)
        }
    }

    fun onViewCreated(workOrderGuidParam: String?) {
        workOrderGuid = workOrderGuidParam

        // CN branch: loading is signalled on subscribe and cleared on terminate, which runs after
        // success and after error alike, so a previously selected shop has its slots reloaded even
        // when the work order call fails.
        if (regionManager.isCN()) {
            apiManager
                    .getWorkOrderForTreatmentBookingV3(GetWorkOrderForTreatmentBookingV3RequestModel(workOrderGuidParam))
                    .doOnSubscribe { loadingSubject.onNext(true) }
                    .doOnTerminate {
                        loadingSubject.onNext(false)

                        selectedShop?.also {
                            selectLocation(it)
                        }
                    }
                    .doOnNext {
                        treatments = it.treatment
                        selectedTreatment = it.treatment?.firstOrNull()

                        // Elvis binds tighter than >, so this compares the size, or 0 when null,
                        // with 1: two treatments emit true, while one or none emit false.
                        showMultipleTreatmentsSubject.onNext(treatments?.size ?: 0 > 1)
                    }
                    .subscribe({
                        // On success the retry view is hidden and the full name field is shown
                        // only when the first treatment has isRequiredHkidNameFlag set; a null
                        // flag counts as false.
                        retryViewVisibilitySubject.onNext(View.GONE)

                        etFullNameVisibleRelay.accept(
                                it.treatment?.firstOrNull()?.isRequiredHkidNameFlag
                                        ?: false
                        )
                    }) {
                        // Any error, including one thrown inside doOnNext, shows the retry view.
                        retryViewVisibilitySubject.onNext(View.VISIBLE)
                    }
        } else {
            // Non-CN branch: loading starts before the call because no doOnSubscribe is attached,
            // and it is cleared in doOnNext on success or in the error handler.
            loadingSubject.onNext(true)

            apiManager
                    .getWorkOrderForTreatmentBookingV3(GetWorkOrderForTreatmentBookingV3RequestModel(workOrderGuidParam))
                    .flatMap {
                        // Set before the shop request, so the field's visibility is already known
                        // even if that second call fails.
                        etFullNameVisibleRelay.accept(
                                it.treatment?.firstOrNull()?.isRequiredHkidNameFlag
                                        ?: false
                        )

                        treatments = it.treatment
                        selectedTreatment = it.treatment?.firstOrNull()

                        // The shop request is built from the first treatment just stored;
                        // itemTypesTr is copied, and each entry keeps its own seqNo.
                        apiManager.getTreatmentsForTreatmentShopV3(GetTreatmentsForTreatmentShopV3RequestModel(
                            brandId = selectedTreatment?.brandId,
                            brandIdTr = selectedTreatment?.brandIdTr,
                            itemTypesTr = selectedTreatment?.itemTypesTr?.map { itemTypesTr ->
                                ItemTypesTrModel(
                                    itemTypesTr.accountPocketDtlId,
                                    itemTypesTr.accountPocketId,
                                    itemTypesTr.itemTypeIdTr,
                                    seqNo = itemTypesTr.seqNo,
                                    systemId = itemTypesTr.systemId
                                )
                            }?.toMutableList(),
                            workOrderGuid = workOrderGuidParam
                        ))
                    }
                    .doOnNext {
                        loadingSubject.onNext(false)

                        // Only the first treatmentShop's shopList is used; if any step is null,
                        // shops keeps its old value and nothing is emitted.
                        it?.treatmentShop?.firstOrNull()?.shopList?.also {
                            shops = it
                            shopsSubject.onNext(it.toList())
                        }
                    }
                    .subscribe({
                        retryViewVisibilitySubject.onNext(View.GONE)
                    }, {
                        // Errors from either call end here, and loading must be cleared again
                        // because doOnNext never ran.
                        loadingSubject.onNext(false)
                        retryViewVisibilitySubject.onNext(View.VISIBLE)
                    })
        }
    }

    fun proceed(registrationFullName: String, autoApplyVoucher: Boolean) {
        // The name is required only when the relay holds true; an empty name passes when the field
        // is hidden or its state is not yet known.
        if (TextUtils.isEmpty(registrationFullName) && etFullNameVisibleRelay.value == true) {
            showErrorMessageByResourceIdSubject.onNext(R.string.special_offer_error_no_full_name)

        } else {

            // The branch depends on whether simplifiedRegistrationParameters exist: without them
            // an existing member books, and with them the member is registered and booked in one
            // call. Through switchMap, a new emission of parameters drops the in-flight save and
            // starts another.
            val submitRequest =
                treatmentRepository.getCurrentTreatmentParameters()
                        .switchMap { treatmentParameters ->
                            if (treatmentParameters.simplifiedRegistrationParameters == null) {
                                val brandId = selectedTreatment?.brandId
                                val locationId = selectedShop?.locationId
                                // Start and end join the slot's date and time with a space: date D
                                // with start 10:00 and finish 11:00 gives "D 10:00" and "D 11:00".
                                val startTime = "${selectedTime?.bookingDate} ${selectedTime?.bookingStartTime}"
                                val endTime = "${selectedTime?.bookingDate} ${selectedTime?.bookingFinishTime}"
                                val timeSlotId = selectedTime?.bookingTimeslotId
                                val workOrderGuid = workOrderGuid
                                val itemTypeIdTrQty = selectedTreatment?.itemTypeId

                                /* create request */

                                val request = SaveMemberTreatmentForBookingV3RequestModel(
                                    endTime,
                                    startTime,
                                    timeSlotId,
                                    brandId,
                                    autoApplyVoucher,
                                    itemTypeIdTrQty,
                                    itemTypesTr = ArrayList(),
                                    locationId = locationId,
                                    memberNameHkid = registrationFullName.takeIf { it.isNotEmpty() },
                                    workOrderGuid = workOrderGuid
                                )

                                // Unlike in the shop and slot requests, every copied item here
                                // gets seqNo 1 rather than its own value.
                                selectedTreatment?.itemTypesTr?.forEach { itemTypesTr ->
                                    request.itemTypesTr?.add(
                                            ItemTypesTrModel(
                                                itemTypesTr.accountPocketDtlId,
                                                itemTypesTr.accountPocketId,
                                                itemTypesTr.itemTypeIdTr,
                                                seqNo = 1,
                                                systemId = itemTypesTr.systemId
                                            )
                                    )
                                }

                                // The request is logged before it is sent, so the attempt is
                                // recorded even if the call then fails.
                                accessLogManager.saveAccessLogForUserClick(
                                    model = request,
                                    action = "confirm_booking_summary",
                                    screenName = "Treatment Zone"
                                )

                                // Loading is toggled around the save only, not around reading the
                                // treatment parameters.
                                apiManager
                                    .saveMemberTreatmentForBookingV3(request)
                                    .doOnSubscribe {
                                        loadingSubject.onNext(true)
                                    }
                                    .doOnTerminate {
                                        loadingSubject.onNext(false)
                                    }
                            } else {
                                // Registration branch: the member's details come from the stored
                                // simplified registration parameters, and the booking details come
                                // from the current selections.
                                with(treatmentParameters.simplifiedRegistrationParameters) {
                                    val memberName = treatmentParameters.simplifiedRegistrationParameters?.memberName
                                    val birthDay = treatmentParameters.simplifiedRegistrationParameters?.birthDay
                                    val birthMonth = treatmentParameters.simplifiedRegistrationParameters?.birthMonth
                                    val birthYear = treatmentParameters.simplifiedRegistrationParameters?.birthYear
                                    val facebookToken = treatmentParameters.simplifiedRegistrationParameters?.facebookToken
                                    val gender = treatmentParameters.simplifiedRegistrationParameters?.gender
                                    val password = treatmentParameters.simplifiedRegistrationParameters?.password
                                    val isEncrypted = treatmentParameters.simplifiedRegistrationParameters?.isEncrypted
                                    val brandId = selectedTreatment?.brandId
                                    val locationId = selectedShop?.locationId
                                    val startTime = "${selectedTime?.bookingDate} ${selectedTime?.bookingStartTime}"
                                    val endTime = "${selectedTime?.bookingDate} ${selectedTime?.bookingFinishTime}"
                                    val timeSlotId = selectedTime?.bookingTimeslotId
                                    val workOrderGuid = workOrderGuid
                                    // Starts empty and is filled below through request.itemTypesTr
                                    // with seqNo 1 per item; the request sends autoApplyVoucher as
                                    // isReadTrConflictTnc and the stored password as both password
                                    // and passwordRetyped.
                                    val itemTypesTrModels = ArrayList<ItemTypesTrModel>()

                                /* create request */

                                    val request = SaveMemberForRegistrationAndTreatmentBookingV3RequestModel(
                                        birthDay = birthDay,
                                        birthMonth = birthMonth,
                                        birthYear = birthYear,
                                        bookingDateEnd = endTime,
                                        bookingDateStart = startTime,
                                        bookingTimeslotId = timeSlotId,
                                        brandId = brandId,
                                        facebookToken = facebookToken,
                                        gender = gender,
                                        isReadTrConflictTnc = autoApplyVoucher,
                                        itemTypesTr = itemTypesTrModels,
                                        locationId = locationId,
                                        memberName = memberName,
                                        memberNameHkid = registrationFullName.takeIf { it.isNotEmpty() },
                                        password = password,
                                        passwordRetyped = password,
                                        isEncrypted = isEncrypted,
                                        workOrderGuid = workOrderGuid
                                    )

                                    selectedTreatment?.itemTypesTr?.forEach { itemTypesTr ->
                                        request.itemTypesTr?.add(
                                            ItemTypesTrModel(
                                                itemTypesTr.accountPocketDtlId,
                                                itemTypesTr.accountPocketId,
                                                itemTypesTr.itemTypeIdTr,
                                                seqNo = 1,
                                                systemId = itemTypesTr.systemId
                                            )
                                        )
                                    }

                                    // Logged with the same action and screen name as the member
                                    // booking, so both branches record alike.
                                    accessLogManager.saveAccessLogForUserClick(
                                        model = request,
                                        action = "confirm_booking_summary",
                                        screenName = "Treatment Zone"
                                    )

                                    // Same loading handling as in the member booking branch.
                                    apiManager
                                        .saveMemberForRegistrationAndTreatmentBookingV3(request)
                                        .doOnSubscribe {
                                            loadingSubject.onNext(true)
                                        }
                                        .doOnTerminate {
                                            loadingSubject.onNext(false)
                                        }
                                }
                            }
                        }

            // The two branches return different response types, so the handler dispatches on the
            // runtime type; a response of any other type is ignored.
            submitRequest
                .subscribe({ baseResponseModel ->
                    if (baseResponseModel is SaveMemberTreatmentForBookingV3ResponseModel) {
                        val optionalTrConflictResponseModel = baseResponseModel.optionalTrConflict
                        // A conflict that asks for its terms shows the dialog with tnc, or with an
                        // empty string if there is none; otherwise the thank-you page is
                        // requested.
                        if (optionalTrConflictResponseModel?.isDisplayTrConflictTnc == true) {
                            showConflictTncDialogSubject.onNext(optionalTrConflictResponseModel.tnc ?: "")
                        } else {
                            jumpThankYouFragment.onNext(RxNull.INSTANCE)
                        }
                    } else if (baseResponseModel is SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel) {
                        // The token from the registration response is stored as the user token
                        // before the conflict check, so it is kept on both paths that follow.
                        userManager.setUserToken(TokenModel.from(baseResponseModel.token))

                        val optionalTrConflictResponseModel = baseResponseModel.optionalTrConflict
                        if (optionalTrConflictResponseModel?.isDisplayTrConflictTnc == true) {
                            showConflictTncDialogSubject.onNext(optionalTrConflictResponseModel.tnc ?: "")
                        } else {
                            jumpThankYouFragment.onNext(RxNull.INSTANCE)
                        }
                    }
                }) {
                    // Errors from the parameters stream, the log step or either save are turned
                    // into a message by the helper.
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                }

        }
    }

    /**
     * Requests one month of slots for the current treatment, shop and work order, from the given
     * date to its end of month; nothing is sent until cacheTimeSlots subscribes.
     */
    fun requestTimeSlots(date: Date) {
        val workOrderGuid = workOrderGuid
        val brandId = selectedTreatment?.brandId
        val locationId = selectedShop?.locationId
        // Both bounds carry the time 00:00:00; the end is endOfMonth of the same date, formatted
        // the same way.
        val startTime = date.format("yyyy/MM/dd 00:00:00")
        val endTime = date.endOfMonth().format("yyyy/MM/dd 00:00:00")

        GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel(
            brandId = brandId,
            itemTypesTr = selectedTreatment?.itemTypesTr?.map { itemTypesTr ->
                ItemTypesTrModel(
                    itemTypesTr.accountPocketDtlId,
                    itemTypesTr.accountPocketId,
                    itemTypesTr.itemTypeIdTr,
                    seqNo = itemTypesTr.seqNo,
                    systemId = itemTypesTr.systemId
                )
            }?.toMutableList(),
            expectedDtTrStart = startTime,
            expectedDtTrFinish = endTime,
            locationId = locationId,
            workOrderGuid = workOrderGuid
        )
            ?.let {
                apiManager.getTreatmentTimeSlotsForTreatmentZoneV3(it)
            }?.doOnSubscribe { loadingSubject.onNext(true) }
            ?.doOnTerminate { loadingSubject.onNext(false) }
            ?.doOnNext {
                // Each emitted response is also kept by month; see timeSlotsResponseByMonth.
                timeSlotsResponseByMonth.put(date.month, it)
            }
            ?.also { cacheTimeSlots(it) }
    }

    /**
     * Reloads the work order stored by the last onViewCreated, so the region branch runs again.
     */
    fun retry() {
        onViewCreated(workOrderGuid)
    }

    /**
     * Choosing a shop always reloads slots from dateMin's month, so the calendar data restarts at
     * the first month.
     */
    fun selectLocation(shop: ShopListResponseModel) {
        selectedShop = shop
        requestTimeSlots(dateMin)
    }

    /**
     * A new treatment likewise reloads slots for the first month, using its brand and items.
     */
    fun selectTreatment(treatment: TreatmentResponseModel) {
        selectedTreatment = treatment
        requestTimeSlots(dateMin)
    }

    /**
     * Must be called before the page ids or the screen key are read to affect them.
     */
    fun setIsFromGivingCart(isFromGivingCart: Boolean) {
        fromGivingCart = isFromGivingCart
    }

    /**
     * cache() makes the request run once although it is subscribed twice, inside compose and by
     * the final subscribe, so loading and month storage happen once per request; timeSlotsResponse
     * is assigned by each of the two subscriptions.
     */
    private fun cacheTimeSlots(response: Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel>) {
        val sharedResponse = response.cache().doOnNext {
            timeSlotsResponse = it
        }

        // compose starts a side subscription and passes the same upstream on, so the enabled days
        // and the later steps share one cached response.
        sharedResponse
            .compose { upstream ->
                upstream
                    .flatMapIterable { it.timeslots ?: emptyList() }
                    .groupBy { it.bookingDate }
                    .map { it.key }
                    .map { it.toDate() }
                    .map { CalendarDay.from(it) }
                    .toList()
                    .onErrorReturnItem(emptyList())
                    .subscribe({
                        // Days come from grouping slots by bookingDate, one per distinct date in
                        // first-seen order, so slots on days A, A and B yield [A, B]. A failure
                        // yields an empty list here, while the error message comes from the final
                        // subscribe.
                        enabledDaysSubject.onNext(it)
                    }) { }

                upstream
            }
            .doOnNext { response ->
                val fullDays =
                    response.timeslotsFull?.fold(HashMap<Int, List<CalendarDay>>()) { acc, full ->
                        val dates = full.trDates?.map { CalendarDay.from(it.trDate.toDate()) }
                        // Entries without a tid are skipped, a repeated tid keeps the last entry's
                        // dates, and a missing trDates gives an empty list; with no timeslotsFull
                        // at all the map is empty.
                        full.tid?.also { tid ->
                            acc[tid.toInt()] = dates ?: emptyList()
                        }

                        acc
                    } ?: HashMap()
                // Emitted even when empty, so earlier full days are cleared.
                fullDaysSubject.onNext(fullDays)
            }
            .doOnNext { response ->
                response.timeslotsFull?.filter { !TextUtils.isEmpty(it.tremark) }
                        ?.joinToString("<br/>") { it.tremark ?: "" }
                        ?.also {
                            // Non-empty remarks are joined with <br/> as HTML line breaks; with no
                            // timeslotsFull nothing is emitted, and if every remark is empty an
                            // empty string is emitted.
                            timeSlotFullremarksSubject.onNext(it)
                        }
            }
            .doOnNext { response ->
                response.timeslotPeriodRemark?.also {
                    // Emitted only when the response carries a period remark.
                    timeSlotPeriodRemarksSubject.onNext(it)
                }
            }
            .subscribe({
            }) {
                // This subscription starts the request, and any error along the chain becomes a
                // message for the user.
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            }
    }
}
