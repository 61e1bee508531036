/*
 * Drives the online-consultation screen by pushing immutable ConsultationsViewState copies into
 * viewState through RxJava chains, each started by a public method and tracked in one
 * CompositeDisposable. Loading goes repository, BookingsMapper (builds tabs, sections, button
 * action and terms data), BookingsStateReducer (merges into the state from viewState()), then
 * ControllerItemsFilter, which picks the visible items for the selected tab. getContents can then
 * start a meeting through MeetingStartTransformer, while startConsultation, cancelConsultation and
 * saveTermAndCondition each issue one repository call. Errors from every chain are logged and
 * turned into a state instead of ending the stream, and one-shot fields (error message, navigation
 * target) are cleared through the reset methods.
 */
package com.torrenor.gratus.ui.consultations

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetBookingsForOnlineConsultationResponse
import com.torrenor.gratus.model.SaveMeetingForStartConsultationResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.formatDate
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Every public action reads the current state from viewState(), builds a modified copy, and
 * assigns it back to viewState.value from the subscriber, so the state object is replaced each
 * time and never mutated.
 */
class ConsultationsViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val consultationRepository: ConsultationRepository,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<ConsultationsViewState>(application) {

    /**
     * Holds every subscription made by the public methods so onCleared can dispose of them all
     * together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Runs before the transformer init below, because Kotlin runs initializers in textual
        // order, so viewState() already holds a value when any chain first reads it.
        viewState.value = ConsultationsViewState.initial()
    }

    /**
     * Assigned in the second init block; both transformers are kept as fields so getContents,
     * cancelConsultation and selectTab share the same load and filter steps.
     */
    private val bookingsTransformer: ObservableTransformer<ConsultationsViewState, ConsultationsViewState>
    private val controllerItemsTransformer: ObservableTransformer<ConsultationsViewState, ConsultationsViewState>

    init {
        // flatMap swaps the incoming state for the network result, and BookingsLoader ignores its
        // input and fetches again on every emission.
        bookingsTransformer = ObservableTransformer {
            it.flatMap(BookingsLoader(this))
        }
        // A plain synchronous map that only recomputes controllerItems from tabs and
        // controllerItemsMap, so it is cheap to run after any change to either.
        controllerItemsTransformer = ObservableTransformer {
            it.map(ControllerItemsFilter())
        }
    }

    /**
     * A null meetingGuid loads bookings only, while a non-null one also tries to start that
     * meeting once the bookings are in.
     */
    fun getContents(meetingGuid: String?) {
        // The seed state is captured now, but BookingsStateReducer rebuilds from viewState() when
        // the response arrives. The order matters: startWith emits the loading copy first, items
        // must be filtered after bookings load, and the meeting step sees the terms data the load
        // just set. Any error that reaches onErrorReturn replaces the whole state with
        // ConsultationsViewState.error(), which drops the loaded lists.
        val disposable = Observable.just(viewState())
            .compose(bookingsTransformer)
            .compose(controllerItemsTransformer)
            .flatMap(MeetingStartTransformer(meetingGuid, this))
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn(ViewStateErrorMapper())
            .subscribe { viewState.value = it }
        // Kept so onCleared can dispose of it; a request still running when the ViewModel is
        // cleared then never writes to viewState.
        disposables += disposable
    }

    internal fun getDoctorFlag(): Boolean? = null
    internal fun getTherapistFlag(): Boolean? = null

    /**
     * Tabs are matched by id rather than by equality, so the caller can pass any Tab instance with
     * the right id. If no tab matches, every tab is deselected and ControllerItemsFilter yields an
     * empty list.
     */
    fun selectTab(selectedTab: ConsultationsViewState.Tab) {
        // fromCallable defers reading the state until subscription. The when is used as an
        // expression with no else, so adding another Tab subtype will not compile here until it
        // gets a branch.
        val selectTabSingle = Observable.fromCallable {
            val state = viewState()
            state.copy(
                tabs = viewState().tabs.map { tab ->
                    when (tab) {
                        is ConsultationsViewState.Tab.Scheduled -> tab.copy(isSelected = tab.id == selectedTab.id)
                        is ConsultationsViewState.Tab.History -> tab.copy(isSelected = tab.id == selectedTab.id)
                    }
                }
            )
        }
        // Runs on the calling thread because no scheduler is set, so the new state is assigned
        // before selectTab returns when it is called from the main thread.
        val disposable = selectTabSingle
            .compose(controllerItemsTransformer)
            .onErrorReturn(TabSelectErrorMapper())
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * Sends the ids of the terms currently on screen to the repository.
     */
    fun saveTermAndCondition() {
        // The ids are read when the method is called, before startWith clears them in the state.
        val saveItemSingle = consultationRepository.saveMemberTermAndConditionsForOnlineConsultation(viewState().termAndConditionIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // startWith empties termAndConditionIds and termAndConditionDescription straight away. map
        // then re-emits whatever viewState() holds when the save completes, which by then is
        // normally that cleared copy.
        val disposable = saveItemSingle.map { viewState() }
            .startWith(
                viewState().copy(
                    termAndConditionIds = emptyList(),
                    termAndConditionDescription = null
                )
            )
            .onErrorReturn {
                // A failed save is only logged; the current state, with the terms already cleared,
                // is emitted again and no error message is set.
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * The reload that follows a successful cancel also rebuilds the tabs, and BookingsMapper
     * always marks Scheduled as selected, so the list returns to the Scheduled tab.
     */
    fun cancelConsultation(bookingSetGuid: String, brandIdTr: Int) {
        // The third argument is passed as null.
        val saveItemSingle = consultationRepository.saveBookingForCancelOnlineConsultation(
            bookingSetGuid,
            brandIdTr,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // After a successful cancel, bookings are reloaded and the visible items recomputed, so
        // the list reflects the server's new state. On error the current state is re-emitted
        // with loading ended.
        val disposable = saveItemSingle
            .map { viewState() }
            .compose(bookingsTransformer)
            .compose(controllerItemsTransformer)
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false)
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * All three ids are optional; the callers choose which ones identify the meeting or booking to
     * start.
     */
    fun startConsultation(
        meetingGuid: String? = null,
        bookingSetGuid: String? = null,
        bookingStartDt: String? = null
    ) {
        // Both flags come from getTherapistFlag and getDoctorFlag. The same call is made from
        // MeetingStartTransformer, but there only with meetingGuid.
        val saveItemSingle = consultationRepository.saveMeetingForStartConsultation(
            meetingGuid = meetingGuid,
            bookingSetGuid = bookingSetGuid,
            bookingStartDt = bookingStartDt,
            isTherapist = getTherapistFlag(),
            isMember = getDoctorFlag()
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Runs on the main thread after observeOn. A null responseResult or
        // saveMeetingForStartConsultation makes meetingStart null, which gives no navigation and
        // no error message.
        val disposable = saveItemSingle.map {
            val meetingStart = it.responseResult?.saveMeetingForStartConsultation
            viewState().copy(
                isLoading = false,
                errorMessage = if (meetingStart?.isMeetingHostAvailable == true) {
                    // When the host is available the server message is not shown, because the
                    // screen navigates instead.
                    null
                } else {
                    // May itself be null, in which case nothing is shown and no navigation
                    // happens.
                    meetingStart?.message
                },
                navigationTarget = if (meetingStart?.isMeetingHostAvailable != true) {
                    // Navigation happens only when isMeetingHostAvailable is exactly true; null
                    // and false both leave the user on this screen.
                    null
                } else if (meetingStart.isTherapist == true) {
                    // The therapist branch carries the host credentials (host id and tokens), and
                    // any missing field becomes an empty string through orEmpty.
                    ConsultationsViewState.NavigationTarget.StartConsultation(
                        participant = Participant.THERAPIST,
                        meetingGuid = meetingStart.meeting?.meetingGuid.orEmpty(),
                        hostId = meetingStart.meeting?.zoomHostId.orEmpty(),
                        zoomToken = meetingStart.meeting?.zoomToken.orEmpty(),
                        zoomAccessToken = meetingStart.meeting?.zoomAccessToken.orEmpty(),
                        zoomMeetingId = meetingStart.meeting?.zoomMeetingId.orEmpty(),
                        zoomSignature = meetingStart.meeting?.zoomSignature.orEmpty(),
                        memberName = meetingStart.memberName.orEmpty(),
                        trackingObject = meetingStart.meeting?.trackingObject
                    )
                } else {
                    // Every non-therapist case joins with a password. isDoctor == true selects
                    // DOCTOR, and false or null selects CUSTOMER.
                    ConsultationsViewState.NavigationTarget.JoinConsultation(
                        participant = if (meetingStart.isDoctor == true) Participant.DOCTOR else Participant.CUSTOMER,
                        meetingGuid = meetingStart.meeting?.meetingGuid.orEmpty(),
                        zoomMeetingId = meetingStart.meeting?.zoomMeetingId.orEmpty(),
                        password = meetingStart.meeting?.password.orEmpty(),
                        zoomSignature = meetingStart.meeting?.zoomSignature.orEmpty(),
                        memberName = meetingStart.memberName.orEmpty(),
                        trackingObject = meetingStart.meeting?.trackingObject
                    )
                }
            )
        }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Unlike the errors in getContents, this keeps the loaded lists and only adds a
                // message worked out from the throwable by apiExceptionHelper.
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * Only sets isTermAndConditionShown; the terms text itself comes from the last bookings load.
     */
    fun showTermAndCondition() {
        // No scheduler is used, so the copy is made and assigned on the calling thread during
        // subscribe.
        val showTermAndConditionSingle = Observable.fromCallable { viewState().copy(isTermAndConditionShown = true) }
        val disposable = showTermAndConditionSingle
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * Uses clear rather than dispose, which ends every running chain but leaves the container
     * usable.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Clearing errorMessage stops a later copy of this state from carrying the old message into
     * the view again.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Works like resetErrorMessage: without it, every state copied from the current one would keep
     * the same navigation target.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    // Fixed accounts and member names starting with "therapist" (any case) count as therapists.
    fun isTherapist() = userManager.userData.memberName == "99998937" || userManager.userData.memberName == "99998938" || userManager.userData.memberName == "99998939" || userManager.userData.memberName.startsWith("therapist", ignoreCase = true)

    /**
     * Turns one booking into a list row. isHistoryConsultation switches the labels, styles and
     * visibilities between the History and Scheduled layouts, and every nullable field falls back
     * to an empty string, -1 or a hidden view.
     */
    internal fun buildConsultationItem(
        booking: GetBookingsForOnlineConsultationResponse.Booking,
        id: String,
        isHistoryConsultation: Boolean
    ): ConsultationsControllerItem.ConsultationItem {
        // Only the first operator flagged as therapist is used; its staffNo, name and remark
        // become the staff number, therapistName and therapistTitle.
        val therapistInfo = booking.operatorDtls?.firstOrNull { it.isTherapist == true }
        val therapistCode = therapistInfo?.staffNo.orEmpty()
        // These two come from booking.member, not from the operator list, and feed the mmc fields.
        val therapistId = booking.member?.username.orEmpty()
        val therapistName = booking.member?.name.orEmpty()
        val doctorInfo = booking.operatorDtls?.firstOrNull { it.isDoctor == true }
        val doctorName = doctorInfo?.name.orEmpty()
        val doctorPhoneNumber = doctorInfo?.telNo.orEmpty()
        val bookingId = booking.bookingSetGuid.orEmpty()
        val bookingStart = booking.bookingDt.orEmpty()
        val bookingEnd = booking.bookingDtEnd.orEmpty()
        // -1 stands in for a missing brandIdTr and is passed to cancelConsultation unchanged if
        // the user cancels this row.
        val storeId = booking.brandIdTr ?: -1
        // Picks the first media entry named exactly "logo"; with none, imageUrl is empty.
        val storeLogo = booking.multiMedias?.firstOrNull { it.multimediaName == "logo" }?.filePath.orEmpty()
        val storeName = therapistInfo?.name.orEmpty()
        val storeAddress = therapistInfo?.remark.orEmpty()
        val consultationTitle = booking.calendarTitle.orEmpty()
        // History rows show the booking's status text, while scheduled rows show the
        // add-to-calendar string.
        val buttonLabel =
            if (isHistoryConsultation) booking.statusName.orEmpty() else getFormattedString2(R.string.online_consultation_add_to_calendar)
        // Checked in order: a dimmed history row gets the light style, any other history row the
        // title style, and scheduled rows the content style.
        val buttonLabelAppearance =
            if (isHistoryConsultation && booking.isDimStatus == true) R.style.TextAppearance_Content_Medium_Light
            else if (isHistoryConsultation) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Content_Medium_Theme
        val buttonLabelBackground =
            if (isHistoryConsultation) R.color.white else R.drawable.button_red_border
        val buttonType = if (isHistoryConsultation) "none" else "add_to_canlendar"
        val buttonTracking = booking.trackingObject
        val buttonKey = if (isHistoryConsultation) 15849 else 15848
        val buttonPropagationFlag =
            if (isHistoryConsultation) getTrackingProperties() else getTrackingProperties()
        val buttonAddToCalendar =
            ConsultationsControllerItem.ButtonItem(
                buttonType,
                buttonTracking,
                buttonKey,
                buttonPropagationFlag
            )

        // The top-right button is clickable only on scheduled rows, where it acts as the
        // add-to-calendar button.
        val historyConsultationButtonVisible = !isHistoryConsultation
        // A null bookingDt, or a null result from formatDate, gives an empty dateTime.
        val bookingDateTimeShow = booking.bookingDt?.formatDate("yyyy-MM-dd (EEE) HH:mm").orEmpty()

        // Each label text is always built, with an empty value after the colon, and its paired
        // visibility hides it. For example, a null telNo gives the doctor-tel label followed by ":
        // " and GONE.
        val staffNoText = getFormattedString2(R.string.online_consultation_staff_no) + ": $therapistCode"
        // GONE removes the row from the layout, so missing details leave no blank space.
        val staffNoVisible = if (therapistCode.isEmpty()) View.GONE else View.VISIBLE
        val mmcNumberVisible = if (therapistId.isEmpty()) View.GONE else View.VISIBLE
        val mmcNameText = getFormattedString2(R.string.online_consultation_mmc_name) + ": $therapistName"
        val mmcNameVisible = if (therapistName.isEmpty()) View.GONE else View.VISIBLE
        val doctorNameText = getFormattedString2(R.string.online_consultation_doctor_name) + ": $doctorName"
        val doctorNameVisible = if (doctorName.isEmpty()) View.GONE else View.VISIBLE
        val doctorPhoneText = getFormattedString2(R.string.online_consultation_doctor_tel) + ": $doctorPhoneNumber"
        val doctorPhoneVisible = if (doctorPhoneNumber.isEmpty()) View.GONE else View.VISIBLE

        // Checked in order: isAllowCancel == true shows the button on either tab, history rows
        // otherwise remove it, and scheduled rows keep its space with INVISIBLE so the start
        // button stays in place.
        val buttonCancelVisible =
            if (booking.isAllowCancel == true) View.VISIBLE else if (isHistoryConsultation) View.GONE else View.INVISIBLE
        val buttonCancelTracking = booking.trackingObject
        val buttonCancelKey = 15848
        val buttonCancelPropagationFlag =
            getTrackingProperties()
        val buttonCancel = ConsultationsControllerItem.ButtonItem(
            "cancel_consultation",
            buttonCancelTracking,
            buttonCancelKey,
            buttonCancelPropagationFlag
        )

        // Enabled state and background both follow isAllowStart, so a null value looks and behaves
        // the same as false.
        val buttonStartEnabled = booking.isAllowStart == true
        val buttonStartBackground =
            if (booking.isAllowStart == true) R.drawable.skittles_button_primary else R.drawable.button_grey
        // The start button is never shown on history rows, whatever isAllowStart says.
        val buttonStartVisible = if (isHistoryConsultation) View.GONE else View.VISIBLE
        val buttonStartTracking = booking.trackingObject
        val buttonStartKey = 15848
        val buttonStartPropagationFlag =
            getTrackingProperties()
        val buttonStart = ConsultationsControllerItem.ButtonItem(
            "start_consultation",
            buttonStartTracking,
            buttonStartKey,
            buttonStartPropagationFlag
        )

        val consultationTracking = booking.trackingObject
        val consultationKey = if (!isHistoryConsultation) 15848 else 15849
        val consultationTrackingProperties = getTrackingProperties()

        val buttonStartText = R.style.TextAppearance_Content_Medium_White

        return ConsultationsControllerItem.ConsultationItem.Consultation(
            id = id,
            bookingSetGuid = bookingId,
            bookingStartDt = bookingStart,
            bookingEndDt = bookingEnd,
            brandIdTr = storeId,
            imageUrl = storeLogo,
            therapistName = storeName,
            therapistTitle = storeAddress,
            calendarTitle = consultationTitle,
            btnTopRightText = buttonLabel,
            btnTopRightTextAppearance = buttonLabelAppearance,
            btnTopRightBackgroundResource = buttonLabelBackground,
            topRightButtonItem = buttonAddToCalendar,
            isTopRightButtonClickable = historyConsultationButtonVisible,
            dateTime = bookingDateTimeShow,
            staffNumber = staffNoText,
            staffNumberVisibility = staffNoVisible,
            mmc = therapistId,
            mmcVisibility = mmcNumberVisible,
            mmcName = mmcNameText,
            mmcNameVisibility = mmcNameVisible,
            doctorName = doctorNameText,
            doctorNameVisibility = doctorNameVisible,
            doctorPhoneNumber = doctorPhoneText,
            doctorPhoneNumberVisibility = doctorPhoneVisible,
            btnCancelVisibility = buttonCancelVisible,
            cancelButtonItem = buttonCancel,
            isBtnStartEnabled = buttonStartEnabled,
            btnStartTextAppearance = buttonStartText,
            btnStartBackgroundResource = buttonStartBackground,
            btnStartVisibility = buttonStartVisible,
            startButtonItem = buttonStart,
            impressionAction = "consultation",
            impressionTrackingObject = consultationTracking,
            appPageSectionId = consultationKey,
            trackingProperties = consultationTrackingProperties
        )
    }

    /**
     * Loads and reduces bookings. The state it is given is ignored, and the result is based on the
     * live state when the response arrives.
     */
    private class BookingsLoader(
        private val model: ConsultationsViewModel
    ) : (ConsultationsViewState) -> Observable<out ConsultationsViewState> {
        /**
         * subscribeOn affects the whole upstream, so BookingsMapper (and with it
         * buildConsultationItem) runs on an io thread. Only BookingsStateReducer, placed after
         * observeOn, runs on the main thread where it reads viewState().
         */
        override fun invoke(it: ConsultationsViewState): Observable<out ConsultationsViewState> {
            // Each invocation makes a new network request.
            return model.consultationRepository.getBookingsForOnlineConsultation()
                .filterApiError()
                .map(BookingsMapper(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BookingsStateReducer(model))
        }
    }


    /**
     * The meeting step of getContents, holding the meetingGuid given to that call.
     */
    private class MeetingStartTransformer(
        private val meetingGuid: String?,
        private val model: ConsultationsViewModel
    ) : (ConsultationsViewState) -> Observable<out ConsultationsViewState> {
        override fun invoke(previousState: ConsultationsViewState): Observable<out ConsultationsViewState> {
            // The meeting starts only if a guid was given and the load left no terms description
            // to show. For example, if isDisplayTnc is true with non-empty descriptions, the state
            // passes through unchanged until the user deals with the terms.
            return if (meetingGuid != null && previousState.termAndConditionDescription == null) {
                model.consultationRepository.saveMeetingForStartConsultation(
                    meetingGuid = meetingGuid,
                    isTherapist = model.getTherapistFlag(),
                    isMember = model.getDoctorFlag()
                )
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(MeetingStartResultMapper(previousState))
                    .onErrorReturn(MeetingStartErrorMapper(model))
            } else {
                // Re-emits the loaded state so the chain still ends with one result.
                Observable.just(previousState)
            }
        }
    }

    /**
     * Unlike startConsultation, this mapper never checks isMeetingHostAvailable and always sets a
     * navigation target.
     */
    private class MeetingStartResultMapper(
        private val previousState: ConsultationsViewState
    ) : (SaveMeetingForStartConsultationResponse) -> ConsultationsViewState {
        override fun invoke(response: SaveMeetingForStartConsultationResponse): ConsultationsViewState {
            val meetingStart = response.responseResult?.saveMeetingForStartConsultation
            // Builds on the state passed to MeetingStartTransformer, so the lists just loaded by
            // getContents are kept.
            return previousState.copy(
                isLoading = false,
                navigationTarget = if (meetingStart?.isTherapist == true) {
                    ConsultationsViewState.NavigationTarget.StartConsultation(
                        participant = Participant.THERAPIST,
                        meetingGuid = meetingStart.meeting?.meetingGuid.orEmpty(),
                        hostId = meetingStart.meeting?.zoomHostId.orEmpty(),
                        zoomToken = meetingStart.meeting?.zoomToken.orEmpty(),
                        zoomAccessToken = meetingStart.meeting?.zoomAccessToken.orEmpty(),
                        zoomMeetingId = meetingStart.meeting?.zoomMeetingId.orEmpty(),
                        zoomSignature = meetingStart.meeting?.zoomSignature.orEmpty(),
                        memberName = meetingStart.memberName.orEmpty(),
                        trackingObject = meetingStart.meeting?.trackingObject
                    )
                } else {
                    // Also taken when meetingStart is null: the user then joins as CUSTOMER with
                    // every meeting field empty.
                    ConsultationsViewState.NavigationTarget.JoinConsultation(
                        participant = if (meetingStart?.isDoctor == true) Participant.DOCTOR else Participant.CUSTOMER,
                        meetingGuid = meetingStart?.meeting?.meetingGuid.orEmpty(),
                        zoomMeetingId = meetingStart?.meeting?.zoomMeetingId.orEmpty(),
                        password = meetingStart?.meeting?.password.orEmpty(),
                        zoomSignature = meetingStart?.meeting?.zoomSignature.orEmpty(),
                        memberName = meetingStart?.memberName.orEmpty(),
                        trackingObject = meetingStart?.meeting?.trackingObject
                    )
                }
            )
        }
    }

    /**
     * Catches meeting-start errors inside the flatMap, so a failed start does not reach
     * ViewStateErrorMapper in getContents.
     */
    private class MeetingStartErrorMapper(private val model: ConsultationsViewModel) : (Throwable) -> ConsultationsViewState {
        override fun invoke(error: Throwable): ConsultationsViewState {
            Timber.e(error)
            // Starts from ConsultationsViewState.error() rather than the loaded state, so the
            // bookings lists are replaced; only the message is added.
            return ConsultationsViewState.error().copy(errorMessage = model.apiExceptionHelper.getErrorMessage(error))
        }
    }

    /**
     * Last fallback for getContents: it logs the error and returns the error state with no
     * message.
     */
    private class ViewStateErrorMapper : (Throwable) -> ConsultationsViewState {
        override fun invoke(error: Throwable): ConsultationsViewState {
            Timber.e(error)
            return ConsultationsViewState.error()
        }
    }

    /**
     * Converts one bookings response into the six values that BookingsStateReducer copies into the
     * state, in this order: items per tab, tabs, the create button action, the ids, title and
     * description of the terms.
     */
    private class BookingsMapper(
        private val model: ConsultationsViewModel
    ) : (GetBookingsForOnlineConsultationResponse) -> Sextuple<Map<ConsultationsViewState.Tab, List<ConsultationsControllerItem>>, List<ConsultationsViewState.Tab>, ConsultationsViewState.BtnAction, List<Int>, String?, String?> {
        override fun invoke(response: GetBookingsForOnlineConsultationResponse): Sextuple<Map<ConsultationsViewState.Tab, List<ConsultationsControllerItem>>, List<ConsultationsViewState.Tab>, ConsultationsViewState.BtnAction, List<Int>, String?, String?> {
            val bookings = response.responseResult?.getBookingsForOnlineConsultation
            // Every load rebuilds both tabs with Scheduled selected, which resets any tab chosen
            // earlier.
            val scheduledTab = ConsultationsViewState.Tab.Scheduled(
                isSelected = true,
                clickAction = "tab",
                clickTrackingObject = TrackingObject("name", "SCHEDULED"),
                appPageSectionId = 15847,
                trackingProperties = model.getTrackingProperties()
            )

            // The id prefixes keep a scheduled row and a history row with the same bookingSetId
            // from sharing an id.
            val scheduledItems = bookings?.bookingsFuture?.map {
                model.buildConsultationItem(it, "booked_${it.bookingSetId}", false)
            }.orEmpty()

            // An empty or missing list becomes a single Empty item, so each section always has at
            // least one row.
            val scheduledSection = ConsultationsControllerItem.ScheduledSection(
                consultationItems = scheduledItems.ifEmpty { listOf(ConsultationsControllerItem.ConsultationItem.Empty) },
                sectionDescription = "scheduled",
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 15848,
                trackingProperties = model.getTrackingProperties()
            )

            val historyTab = ConsultationsViewState.Tab.History(
                isSelected = false,
                clickAction = "tab",
                clickTrackingObject = TrackingObject("name", "HISTORY"),
                appPageSectionId = 15847,
                trackingProperties = model.getTrackingProperties()
            )

            val historyItems = bookings?.bookingsPast?.map {
                model.buildConsultationItem(it, "completed_${it.bookingSetId}", true)
            }.orEmpty()

            val historySection = ConsultationsControllerItem.HistorySection(
                consultationItems = historyItems.ifEmpty { listOf(ConsultationsControllerItem.ConsultationItem.Empty) },
                sectionDescription = "history",
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 15849,
                trackingProperties = model.getTrackingProperties()
            )

            // Keys are Tab objects, but ControllerItemsFilter looks them up by id. After selectTab
            // the tab in the state is a copy with a different isSelected, so a plain map lookup
            // would miss it.
            val controllerItemsMap: Map<ConsultationsViewState.Tab, List<ConsultationsControllerItem>> = mapOf(
                scheduledTab to listOf(scheduledSection),
                historyTab to listOf(historySection)
            )

            val tabs: List<ConsultationsViewState.Tab> = listOf(scheduledTab, historyTab)

            // The when checks in order: isAllowCreate wins over isDimStatus, and if neither is
            // true, or bookings is null, there is no button.
            val btnAction: ConsultationsViewState.BtnAction = when {
                // createMessage is empty unless isDisplayCreateMessage is true, even if the server
                // sent a message.
                bookings?.isAllowCreate == true      -> ConsultationsViewState.BtnAction.New(
                    createMessage = if (bookings.isDisplayCreateMessage == true) bookings.createMessage.orEmpty() else "",
                    clickAction = "create_consultation",
                    clickTrackingObject = bookings.trackingObject,
                    appPageSectionId = 15850,
                    trackingProperties = model.getTrackingProperties()
                )
                // Carries the same fields as New; the action type alone tells the view to show the
                // button dimmed.
                bookings?.isDimStatus == true        -> ConsultationsViewState.BtnAction.Disabled(
                    createMessage = if (bookings.isDisplayCreateMessage == true) bookings.createMessage.orEmpty() else "",
                    clickAction = "create_consultation",
                    clickTrackingObject = bookings.trackingObject,
                    appPageSectionId = 15850,
                    trackingProperties = model.getTrackingProperties()
                )
                else                                 -> ConsultationsViewState.BtnAction.None
            }

            // Null descriptions become empty lines. For example, descriptions "A" and null join to
            // "A\n", which is not empty, while a single null description joins to "".
            val termAndConditionDescription = bookings?.termAndConditions.orEmpty()
                .joinToString("\n") { it.termAndConditionDesc.orEmpty() }

            // The ids are sent only when the terms are displayed and have text. The title follows
            // isDisplayTnc alone, and the description is null unless both conditions hold, which
            // is the condition MeetingStartTransformer checks.
            return Sextuple(
                controllerItemsMap,
                tabs,
                btnAction,
                if (termAndConditionDescription.isEmpty() || bookings?.isDisplayTnc != true) emptyList() else bookings.termAndConditions.orEmpty()
                    .mapNotNull { it.termAndConditionId },
                if (bookings?.isDisplayTnc == true) bookings.termAndConditionTitle else null,
                if (bookings?.isDisplayTnc != true || termAndConditionDescription.isEmpty()) null else termAndConditionDescription
            )
        }
    }

    /**
     * Merges a mapped response into the state on the main thread.
     */
    private class BookingsStateReducer(
        private val model: ConsultationsViewModel
    ) : (Sextuple<Map<ConsultationsViewState.Tab, List<ConsultationsControllerItem>>, List<ConsultationsViewState.Tab>, ConsultationsViewState.BtnAction, List<Int>, String?, String?>) -> ConsultationsViewState {
        override fun invoke(sextuple: Sextuple<Map<ConsultationsViewState.Tab, List<ConsultationsControllerItem>>, List<ConsultationsViewState.Tab>, ConsultationsViewState.BtnAction, List<Int>, String?, String?>): ConsultationsViewState {
            // Does not set controllerItems, so every chain that uses bookingsTransformer must
            // apply controllerItemsTransformer after it, as getContents and cancelConsultation do.
            // A successful load also clears any earlier errorMessage.
            return model.viewState().copy(
                isLoading = false,
                controllerItemsMap = sextuple.first,
                errorMessage = null,
                tabs = sextuple.second,
                btnAction = sextuple.third,
                termAndConditionIds = sextuple.fourth,
                termAndConditionTitle = sextuple.fifth,
                termAndConditionDescription = sextuple.sixth
            )
        }
    }

    /**
     * Used only by selectTab; as in ViewStateErrorMapper, it replaces the whole state with the
     * error state.
     */
    private class TabSelectErrorMapper :  (Throwable) -> ConsultationsViewState {
        override fun invoke(error: Throwable): ConsultationsViewState {
            Timber.e(error)
            return ConsultationsViewState.error()
        }
    }

    /**
     * Copies into controllerItems the list stored for the selected tab.
     */
    private class ControllerItemsFilter : (ConsultationsViewState) -> ConsultationsViewState {
        override fun invoke(previousState: ConsultationsViewState): ConsultationsViewState {
            // Takes the first selected tab, so if more than one is selected, the earliest in the
            // list wins.
            val actualControllerItemsKey = previousState.tabs.firstOrNull { it.isSelected }
            // Matches by id for the reason given in BookingsMapper; with no selected tab the id is
            // null and no key matches.
            val actualControllerItemsMapKey = previousState.controllerItemsMap.keys.firstOrNull { it.id == actualControllerItemsKey?.id }
            // A missing key, or a missing entry for it, gives an empty list rather than keeping
            // the old items.
            val controllerItems = if (actualControllerItemsMapKey == null) emptyList() else previousState.controllerItemsMap[actualControllerItemsMapKey].orEmpty()
            return previousState.copy(controllerItems = controllerItems)
        }
    }
}
