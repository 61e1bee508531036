/*
 * Backs the inbox detail screen: it loads one inbox message and runs the actions that message can
 * offer, such as redeeming items, adding to the cart, cancelling a booking, writing calendar
 * entries, grabbing consultation meetings, approving invoices, resolving short urls and showing
 * consent popups. Each action method builds a request, subscribes to a call on ApiManager or one
 * of the repositories, and reports back only by pushing values into the public subjects, which the
 * screen observes. Every subscription goes into one CompositeDisposable that onCleared clears.
 * Most requests drive the shared isLoadingSubject, and most failures become text through
 * ApiExceptionHelperV2 on showErrorMessageSubject. The calendar methods ask for calendar
 * permissions through RxPermissions before touching calendarManager.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.Manifest
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAuthorizationCodeForLoginChatbotRequestModel
import com.torrenor.gratus.api.model.request.GetInboxForInboxDetailRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberOffersForTreatmentAffiliateOfferRequestModel
import com.torrenor.gratus.api.model.request.GetMenusForSitemapRequestModel
import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.request.GetSubscriptionStatusForNdbeautyTransitionRequestModel
import com.torrenor.gratus.api.model.request.SaveBookingsForB2bEbookingCancelRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForMemberTreatmentApprovalRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForUpdateInboxAsReadRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemForCampaignRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemForEcsatRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.response.BookingsCancelModel
import com.torrenor.gratus.api.model.response.InboxResponseModel
import com.torrenor.gratus.api.model.response.MenuTypesModel
import com.torrenor.gratus.api.model.response.MenusModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptRequest
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.RxNull
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import timber.log.Timber
import javax.inject.Inject

/**
 * View model scoped to the fragment and built by injection; apart from calendarManager, it exposes
 * no dependency and communicates with the view only through the subjects and the relay below.
 */
@FragmentScope
class InboxDetailFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val gson: Gson,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        internal val calendarManager: CalendarManager,
        private val rxPermissions: RxPermissions,
        private val analyticsManager: AnalyticsManager,
        private val consultationRepository: ConsultationRepository,
        private val purchaseRepository: PurchaseRepository,
        private val treatmentRepository: TreatmentRepository,
        application: Application
) : AndroidViewModel(application) {
    /**
     * Holds every subscription this class starts, so clearing it in onCleared cancels all requests
     * still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared by most requests: each emits true when it is subscribed and false when it terminates,
     * and some also emit false on dispose, so cancelling them in onCleared still ends with false.
     */
    val isLoadingSubject = PublishSubject.create<Boolean>()
    /**
     * Carries View.GONE or View.VISIBLE as an Int, so the fragment can pass the value straight to
     * setVisibility; only loadInboxDetail emits here.
     */
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val inboxDetailSubject = PublishSubject.create<InboxResponseModel>()
    val transitionModelSubject = PublishSubject.create<RxNull>()
    /**
     * A BehaviorSubject, so the last string resource id is replayed to any new subscriber, for
     * example after the view is recreated; confirmDialogSeen overwrites it with 0.
     */
    val showConfirmDialogSubject = BehaviorSubject.create<Int>()
    /**
     * Also a BehaviorSubject: true is replayed to new subscribers until noPermissionDialogSeen
     * replaces it with false.
     */
    val showNoPermissionDialogSubject = BehaviorSubject.create<Boolean>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    /**
     * Despite the name, addToShoppingCart also sends its success message here as a string resource
     * id.
     */
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()
    /**
     * Shared by ecsatRedeem and saveItemTypeMemberRedeemH2tForAcbSampling; campaignRedeem uses its
     * own subject instead.
     */
    val redeemSuccessSubject = PublishSubject.create<RxNull>()
    val campaignRedeemSuccessSubject = PublishSubject.create<RxNull>()
    val cancelBookingSuccessSubject = PublishSubject.create<RxNull>()
    val chatBotUrlSubject = PublishSubject.create<String>()
    val treatmentAffiliateUrlSubject = PublishSubject.create<String>()
    val changeToTreatmentListFragmentSubject = PublishSubject.create<RxNull>()
    val responseSubject = PublishSubject.create<InboxResponseModel>()
    val changeToCampaignCartSubject = PublishSubject.create<RxNull>()
    val goToActualUrlSubject = PublishSubject.create<String>()
    val approveBmsInvoiceSuccessSubject = PublishSubject.create<String>()
    /**
     * Holds, in order, the popup description, the terms to show, the title and the analytics log
     * code that getGN04 was called with.
     */
    val showGn04Subject = PublishSubject.create<Quadruple<String, List<TermAndConditionResponseModel>, String?, String?>>()

    /**
     * A relay has no terminal events, so a subscriber here never receives an error or completion;
     * it is created lazily on first access.
     */
    val startMeetingRelay: PublishRelay<ConsultationRepository.StartMeetingParameters> by lazy {
        PublishRelay.create<ConsultationRepository.StartMeetingParameters>()
    }

    /**
     * A BehaviorSubject, so the popup message from acceptMemberTreatment is replayed to a
     * subscriber that attaches after it arrived.
     */
    val bsShowAccepetInboxForMemberTreatmentMessage = BehaviorSubject.create<String>()

    /**
     * The only entry point that loads the detail; the fragment passes the inbox id it was opened
     * with.
     */
    fun onViewCreated(inboxId: Int) {
        loadInboxDetail(inboxId)
    }


    private fun loadInboxDetail(id: Int) {
        // Only the inbox part of the response is kept; if it is null nothing reaches
        // inboxDetailSubject, but the success path still hides the retry view.
        disposables += apiManager.getInboxForInboxDetail(GetInboxForInboxDetailRequestModel().apply { inboxId = id })
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .map { it.inbox }
                .doOnNext { if (it != null) inboxDetailSubject.onNext(it) }
                .subscribe({
                    // Runs for each emitted response, hiding the retry view once data arrives.
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    // Any failure shows the retry view; no error message is emitted, so the retry
                    // view is the only feedback.
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    /**
     * Uses the repository instead of ApiManager, switching to the io scheduler for the call and
     * back to the main thread for the callbacks.
     */
    fun acceptMemberTreatment(mReqSaveInboxForMemberTreatmentAccept: SaveInboxForMemberTreatmentAcceptRequest) {
        disposables += treatmentRepository.saveInboxForMemberTreatmentAccept(mReqSaveInboxForMemberTreatmentAccept)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({ response ->
                    response.responseResult?.saveInboxForMemberTreatmentAccept?.popUpMessage?.let {
                        // Emitted only when the nested popUpMessage exists; a response without it
                        // ends silently apart from the loading flag.
                        bsShowAccepetInboxForMemberTreatmentMessage.onNext(it)
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    // Errors are logged with Timber before they are turned into a user message.
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
                })
    }

    /**
     * Adds one product at member price; a null item type id is sent as -1 instead of being
     * rejected here.
     */
    fun addToShoppingCart(itemTypeId: Int?) {
        disposables += purchaseRepository.saveShoppingCartForItemUpdate(
                        ShoppingCartTypeId.PRODUCT,
                        itemTypeId
                                ?: -1,
                        false,
                        PriceTypeId.MEMBER_PRICE.value,
                        1,
                        null)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    // Success is reported by a string resource id on the resource-id message
                    // subject rather than by a dedicated success subject.
                    showErrorMessageByResourceIdSubject.onNext(R.string.product_shopping_cart_dialog_message)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    /**
     * Asks for both calendar permissions at once; RxPermissions emits a single true only when
     * every requested permission is granted.
     */
    fun addToCalendar(bookingDateTime: String,
                      bookingDateTimeEndForCalendar: String,
                      title: String,
                      shopAddress: String) {
        // Subscribing on the main thread keeps the permission request on the UI thread, which
        // RxPermissions needs to show the system dialog.
        disposables += Observable.just(Unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { rxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR) }
                .subscribe { granted ->
                    if (granted) {
                        // bookingDateTime is passed as the first argument and is the same string
                        // deleteFromCalendar later passes to hasEvent and removeEvent; start and
                        // end come from parsing both date strings.
                        calendarManager.addEvent(bookingDateTime, title, shopAddress, bookingDateTime.toDate()!!, bookingDateTimeEndForCalendar.toDate()!!, TimeZone.getDefault())
                        // Shown through the replaying subject, so the fragment must call
                        // confirmDialogSeen after displaying it.
                        showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                    } else {
                        // A denied request shows the no-permission dialog and leaves the calendar
                        // untouched.
                        showNoPermissionDialogSubject.onNext(true)
                    }
                }
    }

    /**
     * Removes the event keyed by bookingDateTime after the same two permissions are granted.
     */
    fun deleteFromCalendar(bookingDateTime: String) {
        disposables += Observable.just(Unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { rxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR) }
                .subscribe { granted ->
                    if (!granted) {
                        // Sets the replaying flag; the early return skips all calendar access.
                        showNoPermissionDialogSubject.onNext(true)
                        return@subscribe
                    }
                    val stringRes: Int
                    if (calendarManager.hasEvent(bookingDateTime)) {
                        // removeEvent returns a count: 1 gives the removed message and 0 gives the
                        // not-found message.
                        val event = calendarManager.removeEvent(bookingDateTime)
                        stringRes = if (event > 0) {
                            R.string.calendar_event_has_been_removed
                        } else {
                            R.string.calendar_event_not_found
                        }
                    } else {
                        // When hasEvent finds nothing, the same removed message is shown as after
                        // a successful delete.
                        stringRes = R.string.calendar_event_has_been_removed
                    }
                    showConfirmDialogSubject.onNext(stringRes)
                }
    }

    /**
     * Marks the message read with no loading flag and no feedback; both success and error are
     * ignored.
     */
    fun setStatusRead(inboxId: Int?, notificationChannelId: Int?) {
        disposables += apiManager.saveInboxForUpdateInboxAsRead(SaveInboxForUpdateInboxAsReadRequestModel(inboxId = inboxId, notificationChannelId = notificationChannelId))
                .subscribe({ }, { })
    }

    /**
     * Pushes 0 so a later subscriber gets 0 from the replaying subject instead of the old message
     * id.
     */
    fun confirmDialogSeen() {
        showConfirmDialogSubject.onNext(0)
    }

    /**
     * Pushes false so the no-permission dialog is not shown again on resubscription.
     */
    fun noPermissionDialogSeen() {
        showNoPermissionDialogSubject.onNext(false)
    }

    /**
     * Clearing the composite disposes every running request; those with doOnDispose also emit a
     * final false on isLoadingSubject.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The request model takes the campaign id first and the item type id second, the reverse of
     * this method's parameters.
     */
    fun campaignRedeem(itemTypeId: Int, campaignId: Int) {
        val model = SaveItemTypeMemberRedeemForCampaignRequestModel(campaignId, itemTypeId)

        disposables += apiManager.saveItemTypeMemberRedeemForCampaign(model)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    // Campaign redemption reports success on its own subject, separate from the
                    // other redeem flows.
                    campaignRedeemSuccessSubject.onNext(RxNull.INSTANCE)
                }, { error ->
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(error))
                })
    }

    /**
     * Same flow as campaignRedeem but sends the member form id and redeem code too, and reports
     * success on redeemSuccessSubject.
     */
    fun ecsatRedeem(itemTypeId: Int, campaignId: Int, memberFormId: Int, redeemCode: String) {
        val model = SaveItemTypeMemberRedeemForEcsatRequestModel(campaignId, itemTypeId, memberFormId, redeemCode)

        disposables += apiManager.saveItemTypeMemberRedeemForEcsat(model)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    redeemSuccessSubject.onNext(RxNull.INSTANCE)
                }, { error ->
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(error))
                })
    }

    /**
     * Nullable ids are set on the model as they are; only the redeem code is required.
     */
    fun saveItemTypeMemberRedeemH2tForAcbSampling(itemTypeId: Int?, brandId: Int?, redeemCode: String) {
        val model = SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel().apply {
            this.itemTypeId = itemTypeId
            this.brandId = brandId
            this.redeemCode = redeemCode
        }

        disposables += apiManager.saveItemTypeMemberRedeemH2tForAcbSampling(model)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    redeemSuccessSubject.onNext(RxNull.INSTANCE)
                }, { error ->
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(error))
                })
    }

    fun cancelBooking(brandIdTr: Int?, bizUnitId: Int?, locId: Int?, trDate: String) {
        // The list starts with capacity for one entry, as exactly one booking is added below.
        val model = SaveBookingsForB2bEbookingCancelRequestModel(ArrayList(1))
        val bookingData = BookingsCancelModel(
                bizUnitId = bizUnitId,
                brandIdTr = brandIdTr,
                locId = locId,
                trDate = trDate
        )
        // The safe call means no booking is added if the model's list is null.
        model.bookingsCancel?.add(bookingData)

        // This call has no doOnDispose, so disposing it mid-flight leaves the last loading value
        // as it was.
        disposables += apiManager.saveBookingsForB2bEbookingCancel(model)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    cancelBookingSuccessSubject.onNext(RxNull.INSTANCE)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    /**
     * Builds a sitemap request with one menu and one menu type, so the lookup can only return the
     * entry for that pair.
     */
    fun getChatBotUrl(menuTypeId: Int?, menuId: Int?) {
        val model = GetMenusForSitemapRequestModel().apply {
            menus = ArrayList<MenusModel>().apply {
                val menu = MenusModel().apply {
                    this.menuId = menuId
                }
                add(menu)
            }
            menuTypes = ArrayList<MenuTypesModel>().apply {
                val menuType = MenuTypesModel().apply {
                    this.menuTypeId = menuTypeId
                }
                add(menuType)
            }
        }

        // Retrieve the chatbot's url.
        val menuUrl = apiManager.getMenusForSitemap(model)
                .map { it.menu?.firstOrNull()?.url.orEmpty() }
                .filter { it.isNotEmpty() }

        // Retrieve the chatbot's login authorization code.
        val authorizationCode = apiManager.getAuthorizationCodeForLoginChatbot(GetAuthorizationCodeForLoginChatbotRequestModel())
                .map { it.authorizationCode.orEmpty() }
                .filter { it.isNotEmpty() }

        // Concatenate the chatbot's url and login authorization code.
        disposables += Observables.zip(menuUrl, authorizationCode)
                .map { it.first + it.second }
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({ chatBotUrlSubject.onNext(it) }, { showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it)) })
    }

    /**
     * Fire-and-forget check with no loading indicator, unlike most other requests here.
     */
    fun requestTransition() {
        disposables += apiManager.getSubscriptionStatusForNdbeautyTransition(GetSubscriptionStatusForNdbeautyTransitionRequestModel())
                .map { it.isShowTransitedPage == true }
                .subscribe({
                    // A null isShowTransitedPage counts as false. Errors are ignored, so a failed
                    // check never triggers the transition.
                    if (it == true) transitionModelSubject.onNext(RxNull.INSTANCE)
                }, { })
    }

    /**
     * The extension turns the uri into the request body with gson; success switches the screen to
     * the campaign cart.
     */
    fun addToShoppingCartSkinSnap(uri: Uri) {
        disposables += purchaseRepository.saveShoppingCartForExternalSkinSnapItemUpdate(uri.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody(gson))
                .filterApiError()
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    changeToCampaignCartSubject.onNext(RxNull.INSTANCE)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    /**
     * Only a non-null url is forwarded; a response without one ends quietly after the loading flag
     * drops.
     */
    fun getTreatmentAffiliateUrl(brandId: Int?, offerId: Int?) {
        val request = GetMemberOffersForTreatmentAffiliateOfferRequestModel().apply {
            this.brandId = brandId
            this.offerId = offerId
        }

        disposables += apiManager.getMemberOffersForTreatmentAffiliateOffer(request)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({ response ->
                    response.url?.let { treatmentAffiliateUrlSubject.onNext(it) }
                }, { showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it)) })
    }

    /**
     * Sends the three nullable ids as given; any success switches to the treatment list, whatever
     * the response holds.
     */
    fun saveMemberOfferForTreatmentAffiliateFreeTreatment(brandId: Int?, offerId: Int?, itemTypeId: Int?) {
        val request = SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel().apply {
            this.brandId = brandId
            this.offerId = offerId
            this.itemTypeId = itemTypeId
        }

        disposables += apiManager.saveMemberOfferForTreatmentAffiliateFreeTreatment(request)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    changeToTreatmentListFragmentSubject.onNext(RxNull.INSTANCE)
                }, { throwable ->
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
                })
    }

    /**
     * Reserves an instant consultation for the booking set; a meeting starts only when the
     * response says a host is available.
     */
    fun grabInstantConsultation(bookingSetGuid: String) {
        disposables += consultationRepository.saveMeetingForGrabInstantConsultation(bookingSetGuid)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    // Any missing level of the nested result ends the callback with nothing
                    // emitted.
                    it?.responseResult?.saveMeetingForGrabInstantConsultation?.let {
                        if (it.isMeetingHostAvailable == true) {
                            // If a host is available but the meeting is null, nothing is emitted
                            // and no message is shown.
                            it.meeting?.let { meeting ->

                                val meetingGuid = meeting.meetingGuid.orEmpty()

                                // Missing meeting fields become empty strings, so
                                // StartMeetingParameters never receives a null text value.
                                val zoomHostId = meeting.zoomHostId.orEmpty()
                                val zoomToken = meeting.zoomToken.orEmpty()
                                val zoomAccessToken = meeting.zoomAccessToken.orEmpty()
                                val zoomMeetingId = meeting.zoomMeetingId.orEmpty()
                                val zoomSignature = meeting.zoomSignature.orEmpty()

                                // The display name comes from the result's member name, not from
                                // the meeting object.
                                val displayName = it.memberName.orEmpty()

                                val trackingObject = meeting.trackingObject

                                val startMeetingParameters = ConsultationRepository.StartMeetingParameters(
                                        hostId = zoomHostId,
                                        zoomToken = zoomToken,
                                        zoomAccessToken = zoomAccessToken,
                                        meetingNo = zoomMeetingId,
                                        memberName = displayName,
                                        zoomSignature = zoomSignature,
                                        trackingObject = trackingObject
                                )

                                // The same values and the meeting guid are handed to the
                                // repository before startMeetingRelay emits the parameters.
                                consultationRepository.sourceStartMeetingParameters(zoomHostId, zoomToken, zoomAccessToken, zoomMeetingId, displayName, zoomSignature, trackingObject)
                                consultationRepository.sourceMeetingGuid(meetingGuid)

                                startMeetingRelay.accept(startMeetingParameters)
                            }
                        } else {
                            // With no host available, the server's message, if present, is shown
                            // through the error subject.
                            it.message?.let {
                                showErrorMessageSubject.onNext(it)
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
                })
    }

    /**
     * Unlike the instant flow, no meeting is started here; only the server's message, if any, is
     * shown.
     */
    fun grabScheduledConsultation(bookingSetGuid: String) {
        disposables += consultationRepository.saveMeetingForGrabScheduledConsultation(bookingSetGuid)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({ response ->
                    response.responseResult?.saveMeetingForGrabScheduledConsultation?.let {
                        // Success and refusal share this path: the result message always goes to
                        // showErrorMessageSubject.
                        it.message?.let {
                            showErrorMessageSubject.onNext(it)
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
                })
    }

    /**
     * Sends the approval or rejection of one invoice approval request.
     */
    fun approveBmsInvoice(invoiceApprovalRequestId: Int, invoiceApprovalRequestCode: String, isApproved: Boolean) {
        // The model takes the code before the id, the reverse of this method's parameter order.
        disposables += apiManager.saveInboxForMemberTreatmentApproval(SaveInboxForMemberTreatmentApprovalRequestModel(
                invoiceApprovalRequestCode,
                invoiceApprovalRequestId,
                isApproved
        ))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    // A null popUpMessage is sent as an empty string, so approval still reaches
                    // the subscriber.
                    approveBmsInvoiceSuccessSubject.onNext(it.popUpMessage.orEmpty())
                }, { throwable ->
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
                })
    }


    /**
     * Resolves a short url key, then carries over the query parameters of the app link that opened
     * the screen.
     */
    fun getShortenUrlForActualUrl(shortenUrlKey: String?, appLinkData: Uri?) {
        val request = GetShortenUrlForActualUrlRequestModel(shortenUrlKey)
        disposables += apiManager.getShortenUrlForActualUrl(request)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({ response ->
                response.shortenUrl?.actualUrl?.let {
                    val uri = Uri.parse(it)
                    // addQueryParametersFromUri merges the query of appLinkData into the resolved
                    // uri before it is turned back into a string.
                    val uriString = uri.addQueryParametersFromUri(appLinkData).toString()
                    goToActualUrlSubject.onNext(uriString)
                }
            }, { throwable ->
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
            })
    }

    /**
     * Asks whether a consent popup must be shown for the given term and condition id, and emits
     * its content only when the server says so.
     */
    fun getGN04(termAndConditionId: String?, title: String?, analyticsLogCode: String?) {
        // A null id sends no term list; a non-numeric id such as "abc" sends one entry whose id is
        // null because toIntOrNull fails.
        val request = GetMemberForMemberMapStatusRequestModel(
            appPageSectionId = 10431,
            termAndConditionIds = termAndConditionId?.let { mutableListOf(TermAndConditionIdsModel(termAndConditionId = termAndConditionId.toIntOrNull())) }
        )
        disposables += apiManager.getMemberForMemberMapStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({ response ->
                if (response.member?.isShowPopUp == true) {
                    // Title and description are joined by an HTML line break, with nulls as empty
                    // text: title "A" and a null description give "A<br/>".
                    val description = (response.member?.consentFormTitle ?: "") + "<br/>" +
                        (response.member?.let { it.consentFormDesc ?: "" } ?: "")

                    // Without a term list, nothing is emitted even when the popup flag is true.
                    response.member?.termAndCondition?.let {
                        showGn04Subject.onNext(Quadruple(description, it, title, analyticsLogCode))
                    }
                }
            }, { throwable ->
                Timber.e(throwable)
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable))
            })
    }

    /**
     * Logs a click with a fixed screen, module, page and section; only the action and the tracking
     * data vary per call.
     */
    fun logClickEvent(action: String, trackingObjectStr: String) {
        analyticsManager.logClickEvent(
                screenNameKey = "my_acct_inbox_detail",
                module = "account",
                appPageId = 10505,
                appPageSectionId = 10431,
                action = action,
                trackingJson = trackingObjectStringToObject(trackingObjectStr))
    }

    /**
     * The tracking string is percent-decoded first, so "%7B%22a%22%3A1%7D" becomes {"a":1} before
     * parsing.
     */
    fun trackingObjectStringToObject(trackingObjectStr: String): JsonObject? {
        val trackingObject: JsonObject?
        try {
            trackingObject = gson.fromJson(Uri.decode(trackingObjectStr), JsonObject::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON yields null, so logClickEvent still logs the click, only without
            // tracking data.
            return null
        }
        return trackingObject
    }
}
