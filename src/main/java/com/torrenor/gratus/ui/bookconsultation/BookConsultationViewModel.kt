/*
 * Drives the consultation booking screen. It loads brands with their shops and therapists into
 * controller items, applies the user's brand, shop, therapist, date and time slot choices, and
 * runs the booking, cancel and instant-consultation requests. Each public action builds an Rx
 * chain that emits BookConsultationViewState copies and writes each one to viewState, and later
 * steps build on the state read back through viewState(). Instant consultation runs in two stages:
 * a request retried every 3 s until a host is available, then a merged poll and one-second
 * countdown that stop once isConsultationProcessed is set. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.bookconsultation

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.utils.format
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * apiExceptionHelperV2 turns request errors into the errorMessage of the booking and instant
 * flows. consultationRepository is internal rather than private, so other code in the module can
 * reach it as well as this class.
 */
class BookConsultationViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val consultationRepository: ConsultationRepository,
    application: Application) : GratusViewModel<BookConsultationViewState>(application) {

    /**
     * Holds every subscription started here, including the instant retry, poll and countdown
     * loops. Each runs until its takeUntil condition holds or onCleared clears this container.
     */
    private val disposables = CompositeDisposable()

    init {
        // Gives viewState a value before any action copies viewState(). getContents' error path
        // also falls back to this initial state.
        viewState.value = BookConsultationViewState.initial()
    }

    /**
     * Fetches the time slots once the selection allows booking (ConsultationStateMapper). Only
     * selectBrand, selectShop and selectTherapist compose it.
     */
    private val selectionTransformer = ObservableTransformer<BookConsultationViewState, BookConsultationViewState> { viewStates ->
        viewStates.flatMap(ConsultationStateMapper(this))
    }

    /**
     * Maps each state to itself, so composing it into instantConsult and
     * startInstantConsultationPolling leaves their emissions unchanged.
     */
    private val instantConsultationTransformer = ObservableTransformer<BookConsultationViewState, BookConsultationViewState> { viewStates ->
        viewStates.map { viewState -> viewState }
    }

    /**
     * Emits a loading state at once, then either a state with navigationTarget BackToConsultations
     * or, on failure, an error state. The loading state is built from viewState() when this method
     * is called, while the later two read viewState() when they run.
     */
    fun bookConsultation() {
        // Observable.just captures the state at call time. zip pairs it with the first parameters
        // emission and then completes, because just has only one item, so each call makes at most
        // one booking request.
        disposables += Observables.zip(Observable.just(viewState()), consultationRepository.currentConsultationParameters)
                .flatMap { pair ->
                    val (vs, parameters) = pair
                    // The selected brand's index picks that brand's item types from
                    // parameters.itemTypesTrModels. An index outside that list throws here, and
                    // onErrorReturn below logs it and emits an error state.
                    val selectedBrandItemIndex = vs.controllerItems.getSelectedBrandItemIndex()
                    // The second, third, fourth and fifth components of bookingStatus are passed
                    // in that order, with the item types placed before the fifth. instantConsult
                    // passes them in the same order.
                    val bookingStatus = vs.controllerItems.getOnlineConsultationBookingStatus()

                    consultationRepository.saveBookingForCreateOnlineConsultation(
                            bookingStatus.second,
                            bookingStatus.third,
                            bookingStatus.fourth,
                            parameters.itemTypesTrModels[selectedBrandItemIndex],
                            bookingStatus.fifth
                    )
                }
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // on success
                    viewState().copy(
                            navigationTarget = BookConsultationViewState.NavigationTarget.BackToConsultations
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn { err ->
                    // on error
                    Timber.e(err)

                    // Errors from the request, filterApiError or the success map all end here,
                    // after the loading state is out, and the chain then completes. Only isLoading
                    // and errorMessage change, so the current selections stay in place for another
                    // attempt.
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelperV2.getErrorMessage(err)
                    )
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Every path ends in a state with isLoading false and navigationTarget BackToConsultations:
     * the server cancel, the skip when nothing was booked, and any error. The screen is therefore
     * left even when the cancel call fails.
     */
    fun cancelInstantConsultation() {
        // Unlike bookConsultation, the parameters stream is not zipped with a single item, so each
        // parameters emission produces its own result. switchMap drops a cancel request that is
        // still running when newer parameters arrive.
        disposables += consultationRepository.currentConsultationParameters
                .switchMap { p ->
                    // if brandIdTr is valid i.e. not -1 then only cancel in server otherwise simply pop back from here
                    if (p.brandIdTr != -1 && p.meetingGuid.isNotEmpty()) {
                        // The cancel also needs a non-empty meetingGuid. The call passes null as
                        // the first argument, followed by brandIdTr and meetingGuid from the
                        // parameters that passed the check.
                        consultationRepository.saveBookingForCancelOnlineConsultation(null, p.brandIdTr, p.meetingGuid)
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    viewState().copy(
                                            isLoading = false,
                                            navigationTarget = BookConsultationViewState.NavigationTarget.BackToConsultations
                                    )
                                }
                    } else {
                        // Built when switchMap receives the parameters, not when
                        // cancelInstantConsultation is called.
                        Observable.just(viewState().copy(
                                isLoading = false,
                                navigationTarget = BookConsultationViewState.NavigationTarget.BackToConsultations
                        ))
                    }
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn { err ->
                    // when unknown error occurred we get back to online consultations
                    Timber.e(err)

                    // The server call's own mapped state and this error state are identical, so a
                    // failed cancel looks the same as a successful one to the observer.
                    viewState().copy(
                            isLoading = false,
                            navigationTarget = BookConsultationViewState.NavigationTarget.BackToConsultations
                    )
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Replaces the controller items with a brands section and an empty instant-consultation
     * section. Nothing is selected, and the start button is disabled with button_grey until a
     * selection enables it.
     */
    fun getContents() {
        // The list-building map runs before observeOn, so it is not tied to the main thread; it
        // only reads the response and string resources. On failure the whole state resets to
        // initial() with err.toString() as the message, while the other actions keep the current
        // state on error.
        disposables += consultationRepository.getBrandsForOnlineConsultationBooking()
                .filterApiError()
                .map { response ->
                    mutableListOf<BookConsultationControllerItem>().apply {
                        // A missing brands list gives an empty list, not an error. Each brand's id
                        // is its index in the response, which buildState(selectedBrandId) matches
                        // later. Missing ids fall back to -1 and missing media to empty strings.
                        val brandItems = response.responseResult?.getBrandsForOnlineConsultationBooking?.brands
                                ?.mapIndexed { idx, brandItem ->
                                    val logoUrl = brandItem.multiMedias?.firstOrNull { it.multimediaName == "logo" }?.filePath ?: ""
                                    // The logo URL fills two arguments, and one argument joins
                                    // brandName and the consultant's adminName, or a string
                                    // resource when there is no name, with a newline. Each shop id
                                    // joins brand and shop indexes, e.g. brand 2, shop 0 gives
                                    // "2_0". Each therapist list starts with a placeholder with id
                                    // "2_0_-1", value and adminId -1 and isAllowInstant true,
                                    // followed by real therapists "2_0_0", "2_0_1". Real indexes
                                    // are never negative, so only placeholders end in "-1", which
                                    // buildState(selectedShopItem) relies on.
                                    BookConsultationControllerItem.BrandItem(
                                            idx,
                                            brandItem.consultant?.isAllowInstant == true,
                                            brandItem.consultant?.adminId ?: -1,
                                            brandItem.consultant?.bizUnitId ?: -1,
                                            brandItem.brandIdTr ?: -1,
                                            brandItem.consultant?.locId ?: -1,
                                            false,
                                            logoUrl,
                                            brandItem.multiMedias?.firstOrNull { it.multimediaName == "logo_selected" }?.filePath ?: "",
                                            logoUrl,
                                            (brandItem.brandName ?: "") + "\n" + (brandItem.consultant?.adminName ?: getString(R.string.online_consultation_brand_detail)),
                                            brandItem.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                            brandItem.multiMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath ?: "",
                                            brandItem.multiMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc ?: "",
                                            brandItem.shops?.mapIndexed { shopIdx, shopItem ->
                                                BookConsultationControllerItem.ShopItem(
                                                        id = "${idx}_$shopIdx",
                                                        value = shopIdx,
                                                        bizUnitId = shopItem.bizUnitId ?: -1,
                                                        locationId = shopItem.locId ?: -1,
                                                        isSelected = false,
                                                        name = shopItem.locationDesc ?: "",
                                                        therapistItems = mutableListOf(BookConsultationControllerItem.TherapistItem(
                                                                id = "${idx}_${shopIdx}_-1",
                                                                value = -1,
                                                                adminId = -1,
                                                                isSelected = false,
                                                                title = getString(R.string.online_consultation_na),
                                                                isAllowInstant = true
                                                        )).plus(shopItem.therapists?.mapIndexed { therapistIdx, therapistItem ->
                                                            BookConsultationControllerItem.TherapistItem(
                                                                    id = "${idx}_${shopIdx}_$therapistIdx",
                                                                    value = therapistIdx,
                                                                    adminId = therapistItem.adminId ?: -1,
                                                                    isSelected = false,
                                                                    title = therapistItem.adminName ?: "",
                                                                    isAllowInstant = therapistItem.isAllowInstant ?: false
                                                            )
                                                        } ?: listOf())
                                                )
                                            } ?: listOf(),
                                            "brand",
                                            brandItem.trackingObject,
                                            15875,
                                            getTrackingProperties(),
                                            "brand",
                                            brandItem.trackingObject
                                    )
                                } ?: listOf()
                        // Added first, so the brands section precedes the instant section. No
                        // BookConsultationSection is added here.
                        this += BookConsultationControllerItem.BrandsSection(
                                "brands",
                                false,
                                brandItems,
                                "",
                                "",
                                "",
                                false,
                                false,
                                false,
                                "brands",
                                "section",
                                null,
                                15875,
                                getTrackingProperties()
                        )
                        // Starts with empty shop and therapist lists, a disabled grey button and
                        // bg_card_bottom. buildState fills these in when a brand and then a shop
                        // are chosen.
                        this += BookConsultationControllerItem.InstantConsultationSection(
                                "instant_consultation",
                                false,
                                BookConsultationControllerItem.ShopsItem(
                                        listOf(),
                                        "location",
                                        null,
                                        15877,
                                        getTrackingProperties(),
                                        "location",
                                        null
                                ),
                                BookConsultationControllerItem.TherapistsItem(
                                        listOf(),
                                        "therapist",
                                        null,
                                        15877,
                                        getTrackingProperties(),
                                        "therapist",
                                        null
                                ),
                                false,
                                false,
                                0,
                                0,
                                0,
                                false,
                                BookConsultationControllerItem.ButtonItem(
                                        "instant_consultation",
                                        false,
                                        R.drawable.button_grey,
                                        "start_consultation",
                                        null,
                                        15877,
                                        getTrackingProperties()
                                ),
                                true,
                                "",
                                "",
                                false,
                                R.drawable.bg_card_bottom,
                                true,
                                "instant_consultation",
                                "section",
                                null,
                                15877,
                                getTrackingProperties()
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { controllerItems ->
                    viewState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            errorMessage = null
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn { err -> BookConsultationViewState.initial().copy(errorMessage = err.toString()) }
                .subscribe { viewState.value = it }
    }

    /**
     * startWith clears isConsultationSaved and isConsultationProcessed before the request. The no-host
     * state copies the current state without setting isConsultationSaved. A true left from an earlier
     * run would therefore end the 3 s retry loop after the first attempt. The countdown copies
     * isConsultationProcessed and would stop on its first tick if it were still true.
     */
    fun instantConsult() {
        // The state is captured when the method is called and zipped with the first parameters
        // emission, so one request chain starts per call. Repeats come from repeatWhen inside
        // requestInstantConsultation, not from this zip.
        disposables += Observables.zip(Observable.just(viewState()), consultationRepository.currentConsultationParameters)
                .flatMap { p ->
                    val (vs, isp) = p
                    // An index outside itemTypesTrModels throws here. The onErrorReturn below
                    // catches it and brings the start button back.
                    val selectedBrandItemIndex = vs.controllerItems.getSelectedBrandItemIndex()
                    val bookingStatus = vs.controllerItems.getOnlineConsultationBookingStatus()
                    // Argument mapping follows requestInstantConsultation's parameters: second to
                    // adminId, third to bizUnitId, fourth to brandIdTr, the selected brand's item
                    // types, then fifth to locationId.
                    requestInstantConsultation(
                            bookingStatus.second,
                            bookingStatus.third,
                            bookingStatus.fourth,
                            isp.itemTypesTrModels[selectedBrandItemIndex],
                            bookingStatus.fifth
                    )
                }
                .startWith(viewState().copy(
                        isLoading = true,
                        isBlocking = true,
                        isConsultationSaved = false,
                        isConsultationProcessed = false
                ))
                .onErrorReturn { err ->
                    Timber.e(err)

                    // This state brings the start button back and sets isConsultationProcessed,
                    // which ends any countdown still running.
                    viewState().copy(
                            isLoading = false,
                            isBlocking = false,
                            controllerItems = viewState().controllerItems.toMutableList()
                                    .apply {
                                        // When no instant section is present, the list is copied
                                        // unchanged and only the flags and message change.
                                        val i = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }

                                        if (i != -1) {
                                            // Hides the progress bar and message and shows the
                                            // start button, so the user can try again.
                                            this[i] = (this[i] as BookConsultationControllerItem.InstantConsultationSection).copy(
                                                    isProgressBarVisible = false,
                                                    isButtonVisible = true,
                                                    isMessageVisible = false
                                            )
                                        }
                                    },
                            errorMessage = apiExceptionHelperV2.getErrorMessage(err),
                            isConsultationProcessed = true
                    )
                }
                .compose(instantConsultationTransformer)
                .subscribe { viewState.value = it }
    }

    override fun onCleared() {
        super.onCleared()

        // super.onCleared() runs first. clear() then disposes every chain in disposables, which
        // stops the retry, poll and countdown loops, and leaves the container usable.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Only errorMessage is cleared; every other field, navigationTarget included, is kept.
        viewState.value = viewState().copy(
                errorMessage = null
        )
    }

    /**
     * Every later copy carries navigationTarget until it is cleared here.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(
                navigationTarget = null
        )
    }

    /**
     * fromCallable defers buildState until subscribe. A brand id with no match (first() throwing)
     * or a failure in the mapper therefore becomes an exception for onErrorReturn, which re-emits
     * the current state and leaves the screen as it was.
     */
    fun selectBrand(selectedBrandId: Int) {
        disposables += Observable.fromCallable { buildState(selectedBrandId) }
                .compose(selectionTransformer)
                .onErrorReturn {
                    // on error
                    Timber.e(it)

                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Date and time-slot choices skip selectionTransformer, so no request follows. With no
     * subscribeOn, buildState runs on the calling thread, and viewState is updated before this
     * method returns.
     */
    fun selectDate(selectedDate: Date) {
        disposables += Observable.fromCallable { buildState(selectedDate) }
                .onErrorReturn {
                    // on error
                    Timber.e(it)

                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Same error handling as selectBrand, and the new state also passes through
     * selectionTransformer.
     */
    fun selectShop(selectedShopItem: BookConsultationControllerItem.ShopItem) {
        disposables += Observable.fromCallable { buildState(selectedShopItem) }
                .compose(selectionTransformer)
                .onErrorReturn {
                    // on error
                    Timber.e(it)

                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Same pattern as selectShop. The button state it produces follows the chosen therapist's
     * isAllowInstant.
     */
    fun selectTherapist(selectedTherapistItem: BookConsultationControllerItem.TherapistItem) {
        disposables += Observable.fromCallable { buildState(selectedTherapistItem) }
                .compose(selectionTransformer)
                .onErrorReturn {
                    // on error
                    Timber.e(it)

                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * The repository receives the slot's start and finish times inside buildState, and the book
     * button is enabled. Like selectDate, this runs synchronously and triggers no fetch.
     */
    fun selectTimeSlot(selectedTimeSlotItem: BookConsultationControllerItem.TimeSlotItem) {
        disposables += Observable.fromCallable { buildState(selectedTimeSlotItem) }
                .onErrorReturn {
                    // on error
                    Timber.e(it)

                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    // Polls the meeting status until the instant consultation has ended
    private fun pollMeetingForConsultationReady(): Observable<BookConsultationViewState> =
            consultationRepository.getMeetingForConsultationReady()
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        val statusId = response.responseResult?.getMeetingForConsultationReady?.meeting?.statusId
                        // Missing remaining or total seconds count as 0.
                        val remainingSec = response.responseResult?.getMeetingForConsultationReady?.meeting?.grabRemainingSec ?: 0
                        val totalSec = response.responseResult?.getMeetingForConsultationReady?.meeting?.grabTotalSec ?: 0
                        // Progress is the elapsed share of totalSec in percent, truncated:
                        // remaining 30 of total 120 gives 100 - 25 = 75. Remaining 0 gives 100,
                        // which ends waiting even while the status stays 4701. With both values 0,
                        // 0.0 / 0 is NaN, and toInt() gives 0.
                        val progress = (100.0 - remainingSec.toDouble() / totalSec * 100.0).toInt()
                        val vs = viewState()
                        // Blocking stays on only while the status is 4701 and progress is below
                        // 100. Any other status, including null from a missing meeting, clears
                        // isBlocking.
                        val isWaiting = statusId == 4701 && progress < 100
                        val controllerItems = viewState().controllerItems.toMutableList().apply {
                            // A missing instant section leaves the list unchanged; flags and
                            // navigation are still computed from the response.
                            val index = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
                            if (index != -1) {
                                val instantConsultationSection = this[index] as BookConsultationControllerItem.InstantConsultationSection
                                // Every status other than 4702, including null, refreshes
                                // progress, durations and message.
                                this[index] = if (statusId != 4702) {
                                    val responseMessage = response.responseResult?.getMeetingForConsultationReady?.message
                                    // An empty or missing server message keeps the section's
                                    // previous message, such as the one saved by
                                    // requestInstantConsultation.
                                    val message = if (responseMessage.isNullOrEmpty()) instantConsultationSection.message else responseMessage
                                    // The seconds suffix appears only while remainingSec is
                                    // positive: 30 gives message + " (30" + the string resource +
                                    // ")", while 0 gives the bare message.
                                    val remainingText = if (remainingSec > 0) " (" + remainingSec + getString(R.string.online_consultation_s) + ")" else ""
                                    // Once progress reaches 100, isMessageVisible stays true only
                                    // for statuses 4703, 4704 and 4705. The button stays hidden on
                                    // every status except 4702.
                                    instantConsultationSection.copy(
                                            progress = progress,
                                            remainingDurationInSeconds = remainingSec,
                                            totalDurationInSeconds = totalSec,
                                            isProgressBarVisible = progress < 100,
                                            isButtonVisible = false,
                                            message = message,
                                            displayedMessage = message + remainingText,
                                            isMessageVisible = progress < 100 || statusId == 4703 || statusId == 4704 || statusId == 4705
                                    )
                                } else {
                                    // Hides the progress bar and message and shows the start
                                    // button again, alongside the JoinConsultation target set
                                    // below.
                                    instantConsultationSection.copy(
                                            isProgressBarVisible = false,
                                            isButtonVisible = true,
                                            isMessageVisible = false
                                    )
                                }
                            }
                        }
                        val navigationTarget = if (statusId == 4702) {
                            // These !! cannot fail: statusId was read through the same
                            // responseResult and getMeetingForConsultationReady, so a value of
                            // 4702 means both are non-null. Missing meeting fields become empty
                            // strings.
                            val meetingReady = response.responseResult!!.getMeetingForConsultationReady!!
                            BookConsultationViewState.NavigationTarget.JoinConsultation(
                                    meetingReady.meeting?.meetingGuid ?: "",
                                    meetingReady.meeting?.zoomMeetingId ?: "",
                                    meetingReady.meeting?.password ?: "",
                                    meetingReady.memberName ?: "",
                                    meetingReady.meeting?.zoomSignature ?: "",
                                    meetingReady.meeting?.trackingObject
                            )
                        } else null
                        // This is the state takeUntil below tests. Polling re-subscribes one
                        // second after each response. It stops after emitting the first state
                        // whose isConsultationProcessed is true. That flag is also true for 4702,
                        // the one status that sets a JoinConsultation target, so it marks the end
                        // of waiting and not only failure.
                        vs.copy(
                                isLoading = false,
                                isBlocking = isWaiting,
                                controllerItems = controllerItems,
                                isConsultationProcessed = statusId != 4701 || progress >= 100,
                                navigationTarget = navigationTarget
                        )
                    }
                    .repeatWhen { it.delay(1, TimeUnit.SECONDS) }
                    .takeUntil(Predicate { it.isConsultationProcessed })

    // Ticks the remaining waiting time down every second
    private fun countDownInstantConsultation(): Observable<BookConsultationViewState> =
            Observable.interval(1000L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { _ ->
                        val vs = viewState()
                        // Copies the state read at this tick and sets isConsultationSaved on every
                        // tick. isConsultationProcessed is copied unchanged, and takeUntil below
                        // tests it.
                        vs.copy(
                                controllerItems = viewState().controllerItems.toMutableList().apply {
                                    // A missing instant section leaves the list unchanged, but the
                                    // tick still emits a state.
                                    val index = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
                                    if (index != -1) {
                                        val instantConsultationSection = this[index] as BookConsultationControllerItem.InstantConsultationSection
                                        // Decrements whatever value the section holds, so a poll
                                        // response that writes the server's seconds resets the
                                        // base between ticks. With no new poll value, the count
                                        // keeps falling past 0, and the suffix is then dropped.
                                        val remainingSec = instantConsultationSection.remainingDurationInSeconds - 1
                                        val remainingText = if (remainingSec > 0) " (" + remainingSec + getString(R.string.online_consultation_s) + ")" else ""
                                        // Progress uses the polling formula with the section's
                                        // totalDurationInSeconds: remaining 29 of 120 gives 100 -
                                        // 24.17 = 75.83, truncated to 75.
                                        this[index] = instantConsultationSection.copy(
                                                progress = (100.0 - remainingSec.toDouble() / instantConsultationSection.totalDurationInSeconds * 100.0).toInt(),
                                                remainingDurationInSeconds = remainingSec,
                                                displayedMessage = instantConsultationSection.message + remainingText
                                        )
                                    }
                                },
                                isConsultationSaved = true
                        )
                    }
                    .takeUntil(Predicate { it.isConsultationProcessed })

    /**
     * Sends one instant request per subscription. repeatWhen and takeUntil turn that into a retry
     * loop that ends with the first state whose isConsultationSaved is true. Errors are not
     * repeated: they end the loop and reach instantConsult's onErrorReturn.
     */
    private fun requestInstantConsultation(adminId: Int?, bizUnitId: Int, brandIdTr: Int, itemTypesTr: List<ItemTypesTr>, locationId: Int): Observable<BookConsultationViewState> =
            consultationRepository.saveMeetingForRequestInstantConsultation(adminId, bizUnitId, brandIdTr, itemTypesTr, locationId)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        if (response.responseResult?.saveMeetingForRequestInstantConsultation?.isMeetingHostAvailable == true) {
                            val vs = viewState()
                            val state = vs.copy(
                                    controllerItems = viewState().controllerItems.toMutableList().apply {
                                        val index = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
                                        if (index != -1) {
                                            val instantConsultationSection = this[index] as BookConsultationControllerItem.InstantConsultationSection
                                            // The !! cannot fail: the if above holds only when
                                            // responseResult and
                                            // saveMeetingForRequestInstantConsultation are both
                                            // non-null. Only the message changes; the progress and
                                            // button flags keep their values.
                                            val message = response.responseResult!!.saveMeetingForRequestInstantConsultation!!.message
                                            this[index] = instantConsultationSection.copy(
                                                    message = message ?: ""
                                            )
                                        }
                                    },
                                    isConsultationSaved = true
                            )
                            // Starts the poll and countdown as a separate subscription in
                            // disposables. The returned state has isConsultationSaved true, so
                            // takeUntil ends this retry loop right after emitting it.
                            startInstantConsultationPolling()
                            state
                        } else {
                            // With no host, isConsultationSaved keeps the false set by instantConsult's
                            // startWith. takeUntil lets this state through, and repeatWhen sends
                            // the request again 3 s after it completes.
                            val vs = viewState()
                            vs.copy(
                                    isLoading = false,
                                    controllerItems = viewState().controllerItems.toMutableList().apply {
                                        val index = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
                                        if (index != -1) {
                                            val instantConsultationSection = this[index] as BookConsultationControllerItem.InstantConsultationSection
                                            // Shows the server message with no seconds suffix and
                                            // hides both the progress bar and the start button
                                            // while the next attempt waits.
                                            val message = response.responseResult?.saveMeetingForRequestInstantConsultation?.message ?: ""
                                            this[index] = instantConsultationSection.copy(
                                                    isProgressBarVisible = false,
                                                    isButtonVisible = false,
                                                    message = message,
                                                    displayedMessage = message,
                                                    isMessageVisible = true
                                            )
                                        }
                                    }
                            )
                        }
                    }
                    // retries until a host is available
                    .repeatWhen { it.delay(3, TimeUnit.SECONDS) }
                    .takeUntil(Predicate { it.isConsultationSaved })

    /**
     * Called only from requestInstantConsultation once a host is available, so its subscription
     * lives apart from instantConsult's chain.
     */
    private fun startInstantConsultationPolling() {
        // merge ends only after both streams complete. The countdown completes only when its own
        // copy of the state sees isConsultationProcessed, so it stops on the first tick after
        // polling sets it. An error in either stream ends both and restores the start button.
        disposables += Observable.merge(pollMeetingForConsultationReady(), countDownInstantConsultation())
                .onErrorReturn { err ->
                    Timber.e(err)

                    // Same recovery state as instantConsult's onErrorReturn, built from the state
                    // current when the error arrives.
                    val vs = viewState()
                    vs.copy(
                            isLoading = false,
                            isBlocking = false,
                            controllerItems = viewState().controllerItems.toMutableList()
                                    .apply {
                                        val i = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }

                                        if (i != -1) {
                                            this[i] = (this[i] as BookConsultationControllerItem.InstantConsultationSection).copy(
                                                    isProgressBarVisible = false,
                                                    isButtonVisible = true,
                                                    isMessageVisible = false
                                            )
                                        }
                                    },
                            errorMessage = apiExceptionHelperV2.getErrorMessage(err),
                            isConsultationProcessed = true
                    )
                }
                .compose(instantConsultationTransformer)
                .subscribe { viewState.value = it }
    }

    private fun buildState(selectedBrandId: Int): BookConsultationViewState {
        // Both first() calls throw NoSuchElementException when there is no brands section or no
        // brand with this id, and selectBrand then keeps the current state. This item is read
        // before the selection flags are reset below, so its shop list is the stored one.
        val selectedItemBrands = viewState().controllerItems.filterIsInstance<BookConsultationControllerItem.BrandsSection>()
                .first().brandItems.first { it.id == selectedBrandId }
        val vs = viewState()
        return vs.copy(controllerItems = viewState().controllerItems.toMutableList().apply {
            val indexBrands = indexOfFirst { it is BookConsultationControllerItem.BrandsSection }
            if (indexBrands != -1) {
                val brandsSection = this[indexBrands] as BookConsultationControllerItem.BrandsSection
                // Marks only the matching brand selected and clears every shop and therapist
                // selection in all brands, so switching brands starts with nothing chosen below
                // the brand.
                val brandItems = brandsSection.brandItems.map {
                    it.copy(
                            isSelected = it.id == selectedBrandId,
                            shopItems = it.shopItems.map { item ->
                                item.copy(
                                        isSelected = false,
                                        therapistItems = item.therapistItems.map { therapistItem ->
                                            therapistItem.copy(isSelected = false)
                                        }
                                )
                            }
                    )
                }
                // The chosen brand's title, banner and description become the displayed ones, each
                // visible only when non-empty.
                this[indexBrands] = brandsSection.copy(
                        brandItems = brandItems,
                        displayedTitle = selectedItemBrands.title,
                        displayedBannerUrl = selectedItemBrands.bannerUrl,
                        displayedDescription = selectedItemBrands.description,
                        isTitleVisible = (selectedItemBrands.title.length > 0),
                        isBannerVisible = (selectedItemBrands.bannerUrl.length > 0),
                        isDescriptionVisible = (selectedItemBrands.description.length > 0)
                )
            }
            val indexInstantConsultation = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
            if (indexInstantConsultation != -1) {
                val instantConsultationSection = this[indexInstantConsultation] as BookConsultationControllerItem.InstantConsultationSection
                // A brand with shops keeps the button disabled until a shop is chosen. A brand
                // with no shops enables it exactly when its consultant's isAllowInstant, read in
                // getContents, is true.
                val allowInstant = if (selectedItemBrands.shopItems.isEmpty()) selectedItemBrands.isAllowInstant else false
                // Shows the brand's shops, empties and hides the therapist list, and uses
                // skittles_button_primary or button_grey to match isEnabled.
                this[indexInstantConsultation] = instantConsultationSection.copy(
                        displayedShopsItems = instantConsultationSection.displayedShopsItems.copy(
                                shopItems = selectedItemBrands.shopItems
                        ),
                        displayedTherapistsItems = instantConsultationSection.displayedTherapistsItems.copy(
                                therapistItems = listOf()
                        ),
                        isShopItemsVisible = selectedItemBrands.shopItems.isNotEmpty(),
                        isTherapistItemsVisible = false,
                        buttonItem = instantConsultationSection.buttonItem.copy(
                                isEnabled = allowInstant,
                                backgroundResource = if (allowInstant) R.drawable.skittles_button_primary else R.drawable.button_grey
                        ),
                        bottomBackgroundResource = R.drawable.bg_card_bottom,
                        hasBottomMargin = true
                )
            }
            // Keeps only the brands, instant and booking sections, so an item of any other type in
            // the current list is left out of the new state.
            removeAll {
                it !is BookConsultationControllerItem.BrandsSection &&
                        it !is BookConsultationControllerItem.InstantConsultationSection &&
                        it !is BookConsultationControllerItem.BookConsultationSection
            }
        })
    }

    private fun buildState(selectedDate: Date): BookConsultationViewState {
        // The formatted string is both stored in the repository and compared with each slot's
        // bookingDate, so slots match only when bookingDate uses the same yyyy-MM-dd form.
        val selectedDateInString = selectedDate.format("yyyy-MM-dd")

        // Runs inside fromCallable, so an exception here goes to selectDate's onErrorReturn, and
        // no state is built.
        consultationRepository.sourceBookingDate(selectedDateInString)

        val vs = viewState()
        return vs.copy(controllerItems = viewState().controllerItems.toMutableList().apply {
            val index = indexOfFirst { it is BookConsultationControllerItem.BookConsultationSection }
            if (index != -1) {
                val bookConsultSection = this[index] as BookConsultationControllerItem.BookConsultationSection
                // timeSlotsItem is copied positionally: first every slot deselected, then the
                // chosen date's slots, also deselected, then true. With no slot selected, the book
                // button turns grey and disabled until selectTimeSlot picks one.
                this[index] = bookConsultSection.copy(
                        calendarItem = bookConsultSection.calendarItem.copy(
                                selectedDay = CalendarDay.from(selectedDate)
                        ),
                        timeSlotsItem = bookConsultSection.timeSlotsItem.copy(
                                bookConsultSection.timeSlotsItem.timeSlotItems
                                        .map {
                                            it.copy(
                                                    // we reset time slot items for new selection to avoid carrying previous selection state
                                                    isSelected = false
                                            )
                                        },
                                bookConsultSection.timeSlotsItem.timeSlotItems
                                        .filter { it.bookingDate == selectedDateInString }
                                        .map {
                                            it.copy(
                                                    isSelected = false
                                            )
                                        },
                                true
                        ),
                        bookButtonItem = bookConsultSection.bookButtonItem.copy(
                                backgroundResource = R.drawable.button_grey,
                                isEnabled = false
                        )
                )
            }
        })
    }

    private fun buildState(selectedShopItem: BookConsultationControllerItem.ShopItem): BookConsultationViewState {
        // Marks the displayed shop with the matching id selected and clears the rest. first()
        // throws when there is no instant section, which selectShop turns into the unchanged
        // state.
        val theShops = viewState().controllerItems.filterIsInstance<BookConsultationControllerItem.InstantConsultationSection>()
                .first().displayedShopsItems.shopItems.map {
                    it.copy(
                            isSelected = it.id == selectedShopItem.id
                    )
                }

        val vs = viewState()
        return vs.copy(controllerItems = viewState().controllerItems.toMutableList().apply {
            val indexBrands = indexOfFirst { it is BookConsultationControllerItem.BrandsSection }
            if (indexBrands != -1) {
                val brandsSection = this[indexBrands] as BookConsultationControllerItem.BrandsSection
                // Writes the updated shop list back into the selected brand only, so that brand
                // keeps the shop choice.
                this[indexBrands] = brandsSection.copy(brandItems = brandsSection.brandItems.map {
                    it.copy(
                            shopItems = if (it.isSelected) theShops else it.shopItems
                    )
                })
            }

            val indexInstantConsultation = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
            if (indexInstantConsultation != -1) {
                val instantConsultationSection = this[indexInstantConsultation] as BookConsultationControllerItem.InstantConsultationSection
                // true when the shop has a therapist besides the placeholder entry
                val hasTherapists = selectedShopItem.therapistItems.isNotEmpty() && selectedShopItem.therapistItems.all { it.id.endsWith("-1") }.not()
                // A shop whose only therapist is the placeholder "1_0_-1" gives hasTherapists
                // false and a hidden list. The therapists shown come from the passed item, and the
                // button is enabled for every shop, whatever its therapists allow.
                this[indexInstantConsultation] = instantConsultationSection.copy(
                        displayedShopsItems = instantConsultationSection.displayedShopsItems.copy(
                                shopItems = theShops
                        ),
                        displayedTherapistsItems = instantConsultationSection.displayedTherapistsItems.copy(
                                therapistItems = selectedShopItem.therapistItems
                        ),
                        isTherapistItemsVisible = hasTherapists,
                        buttonItem = instantConsultationSection.buttonItem.copy(
                                isEnabled = true,
                                backgroundResource = R.drawable.skittles_button_primary
                        ),
                        bottomBackgroundResource = R.drawable.bg_card_bottom,
                        hasBottomMargin = true
                )
            }

            // Same filter as in buildState(selectedBrandId).
            removeAll {
                it !is BookConsultationControllerItem.BrandsSection &&
                        it !is BookConsultationControllerItem.InstantConsultationSection &&
                        it !is BookConsultationControllerItem.BookConsultationSection
            }
        })
    }

    private fun buildState(selectedTherapistItem: BookConsultationControllerItem.TherapistItem): BookConsultationViewState {
        // Same id matching as buildState(selectedShopItem), applied to the displayed therapists,
        // with the same first() failure case.
        val theTherapists = viewState().controllerItems.filterIsInstance<BookConsultationControllerItem.InstantConsultationSection>()
                .first().displayedTherapistsItems.therapistItems.map {
                    it.copy(
                            isSelected = it.id == selectedTherapistItem.id
                    )
                }

        val vs = viewState()
        return vs.copy(controllerItems = viewState().controllerItems.toMutableList().apply {
            val indexBrands = indexOfFirst { it is BookConsultationControllerItem.BrandsSection }
            if (indexBrands != -1) {
                val brandsSection = this[indexBrands] as BookConsultationControllerItem.BrandsSection
                // Writes the therapists into every shop whose isSelected is true, in every brand;
                // unselected shops keep their lists.
                this[indexBrands] = brandsSection.copy(
                        brandItems = brandsSection.brandItems.map {
                            it.copy(
                                    shopItems = it.shopItems.map { shopItem ->
                                        shopItem.copy(
                                                therapistItems = if (shopItem.isSelected) {
                                                    theTherapists
                                                } else shopItem.therapistItems
                                        )
                                    }
                            )
                        }
                )
            }

            val indexInstantConsultation = indexOfFirst { it is BookConsultationControllerItem.InstantConsultationSection }
            if (indexInstantConsultation != -1) {
                val instantConsultationSection = this[indexInstantConsultation] as BookConsultationControllerItem.InstantConsultationSection
                // The button follows the chosen therapist's isAllowInstant. The placeholder from
                // getContents has it true, so choosing it enables the button.
                this[indexInstantConsultation] = instantConsultationSection.copy(
                        displayedTherapistsItems = instantConsultationSection.displayedTherapistsItems.copy(
                                therapistItems = theTherapists
                        ),
                        buttonItem = instantConsultationSection.buttonItem.copy(
                                isEnabled = selectedTherapistItem.isAllowInstant,
                                backgroundResource = if (selectedTherapistItem.isAllowInstant) R.drawable.skittles_button_primary else R.drawable.button_grey
                        ),
                        bottomBackgroundResource = R.drawable.bg_card_bottom,
                        hasBottomMargin = true
                )
            }

            // Same filter as in buildState(selectedBrandId).
            removeAll {
                it !is BookConsultationControllerItem.BrandsSection &&
                        it !is BookConsultationControllerItem.InstantConsultationSection &&
                        it !is BookConsultationControllerItem.BookConsultationSection
            }
        })
    }

    private fun buildState(selectedTimeSlotItem: BookConsultationControllerItem.TimeSlotItem): BookConsultationViewState {
        // Both repository calls run before the state is built, so an exception from either skips
        // the update through selectTimeSlot's onErrorReturn.
        consultationRepository.sourceTimeSlotStartTime(selectedTimeSlotItem.timeSlotStartTime)
        consultationRepository.sourceTimeSlotFinishTime(selectedTimeSlotItem.timeSlotFinishTime)

        val vs = viewState()
        return vs.copy(controllerItems = viewState().controllerItems.toMutableList().apply {
            val index = indexOfFirst { it is BookConsultationControllerItem.BookConsultationSection }
            if (index != -1) {
                val bookConsultSection = this[index] as BookConsultationControllerItem.BookConsultationSection
                val timeSlotItems = bookConsultSection.timeSlotsItem.timeSlotItems.map {
                    // Slots are matched by bookingDate and timeSlotTitle, not by identity, so two
                    // slots sharing both values would both be selected.
                    it.copy(
                            isSelected = it.bookingDate == selectedTimeSlotItem.bookingDate && it.timeSlotTitle == selectedTimeSlotItem.timeSlotTitle
                    )
                }
                // selectableTimeSlotItems is narrowed to the selected slot's date, and the book
                // button is enabled with skittles_button_primary.
                this[index] = bookConsultSection.copy(
                        timeSlotsItem = bookConsultSection.timeSlotsItem.copy(
                                timeSlotItems = timeSlotItems,
                                selectableTimeSlotItems = timeSlotItems.filter { it.bookingDate == selectedTimeSlotItem.bookingDate }
                        ),
                        bookButtonItem = bookConsultSection.bookButtonItem.copy(
                                backgroundResource = R.drawable.skittles_button_primary,
                                isEnabled = true
                        )
                )
            }
        })
    }
}
