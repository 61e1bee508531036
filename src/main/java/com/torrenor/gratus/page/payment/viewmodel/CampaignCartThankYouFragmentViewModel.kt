/*
 * Backs a post-payment thank-you screen by loading one completed work order and fanning its fields
 * out to many Rx subjects, relays and LiveData fields that the view observes. onViewCreated starts
 * the main request. Its result either emits only a redirect URL or fills each present section, and
 * may start follow-up work: an offline-payment locations request and a 3-second auto-redirect
 * countdown. Separate entry points load a popup dialog, post a comment, log clicks and request
 * page sections. All Rx subscriptions share one CompositeDisposable, and the single countdown
 * timer is held in a field; both are released in onCleared.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected with a fragment-level scope, so one instance serves one thank-you fragment; the
 * Application is passed through to AndroidViewModel so notification settings can be read in
 * onViewCreated.
 */
@FragmentScope
class CampaignCartThankYouFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val accessLogManager: AccessLogManager,
    private val gson: Gson,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val purchaseRepository: PurchaseRepository,
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every Rx subscription started here so onCleared can dispose any request still in
     * flight.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * At most one countdown runs at a time: startAutoRedirectCountDown cancels the previous timer
     * before storing a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Overwritten on each non-redirect work-order load, and reset to null when the response has no
     * tracking object.
     */
    var trackingObject: JsonObject? = null

    /**
     * PublishSubjects and PublishRelays replay nothing, so the view must subscribe before
     * onViewCreated emits or it misses those values.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    val showErrorMessageByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()
    val invoiceNoSubject: PublishSubject<String> = PublishSubject.create()
    val treatmentSubject: PublishSubject<GetWorkOrderForCompletedOrderV3Response.GetWorkOrderForCompletedOrderV3> = PublishSubject.create()
    val skinCvOfferSubjectContent: PublishSubject<GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent> = PublishSubject.create()
    val offerContentSubject: PublishSubject<GetWorkOrderForCompletedOrderV3Response.OfferContent> = PublishSubject.create()

    /**
     * Unlike the subjects above, relays cannot be terminated by onError or onComplete, so one
     * failed request never stops later emissions.
     */
    val googleMapViewRelay: PublishRelay<LatLng> = PublishRelay.create()
    val headerRelay: PublishRelay<String> = PublishRelay.create()
    val titleRelay: PublishRelay<String> = PublishRelay.create()
    val merchantNameRelay: PublishRelay<String> = PublishRelay.create()
    val transactionDateRelay: PublishRelay<String> = PublishRelay.create()
    val installmentPlanRelay: PublishRelay<String> = PublishRelay.create()
    val totalAmountRelay: PublishRelay<String> = PublishRelay.create()
    val paymentReferenceNumberRelay: PublishRelay<String> = PublishRelay.create()
    val reminderRelay: PublishRelay<String> = PublishRelay.create()
    val locationsRelay: PublishRelay<Pair<String, GetLocationsForPayOfflineResponse.GetLocationsForPayOffline>> = PublishRelay.create()
    val hasBtnActionRelay: PublishRelay<Boolean> = PublishRelay.create()
    val hasFreeTreatmentRelay: PublishRelay<Boolean> = PublishRelay.create()
    val authorizedAmountRelay: PublishRelay<String> = PublishRelay.create()
    val groupBuyShareContentRelay: PublishRelay<GetWorkOrderForCompletedOrderV3Response.GroupBuyShareContent> = PublishRelay.create()
    val gratusPassChangePlanRelay: PublishRelay<String> = PublishRelay.create()
    val customButtonRelay: PublishRelay<GetWorkOrderForCompletedOrderV3Response.Button> = PublishRelay.create()
    val redirectionMessageRelay: PublishRelay<Triple<String, String, String>> = PublishRelay.create()
    val groupBuyInProgressContentRelay: PublishRelay<GetWorkOrderForCompletedOrderV3Response.GroupBuyInProgressContent> = PublishRelay.create()
    val groupBuyCommentContentRelay: PublishRelay<GetWorkOrderForCompletedOrderV3Response.GroupBuyCommentContent> = PublishRelay.create()
    val groupBuyMessageRelay: PublishRelay<Triple<String, String, String>> = PublishRelay.create()
    val saveCommentForPostCommentSuccessRelay: PublishRelay<Pair<String, String>> = PublishRelay.create()
    val skinSnapReminderContentRelay: PublishRelay<GetWorkOrderForCompletedOrderV3Response.SkinSnapReminderContent> = PublishRelay.create()
    val remindersRelay: PublishRelay<Pair<String, String>> = PublishRelay.create()
    val redirectUrlRelay: PublishRelay<String> = PublishRelay.create()
    val webuyTierRelay: PublishRelay<GetContentsForWebuyTailResponse.GroupBuyCampaignItem> = PublishRelay.create()

    /**
     * These LiveData fields keep their latest value, so a view that re-subscribes receives it
     * again; the relays above do not.
     */
    private val btnActionMutable = MutableLiveData<Triple<String, String, TrackingObject?>>()
    private val rewardDescMutable = MutableLiveData<String>()
    private val autoRedirectCountdownOnTickMutable = MutableLiveData<String>()
    private val autoRedirectCountdownOnFinishMutable = MutableLiveData<String>()
    private val contentDialogMutable = MutableLiveData<Event<ContentDialog>>()

    val btnAction: LiveData<Triple<String, String, TrackingObject?>> = btnActionMutable
    val rewardDesc: LiveData<String> = rewardDescMutable
    val autoRedirectCountdownOnTick: LiveData<String> = autoRedirectCountdownOnTickMutable
    val autoRedirectCountdownOnFinish: LiveData<String> = autoRedirectCountdownOnFinishMutable
    val contentDialog: LiveData<Event<ContentDialog>> = contentDialogMutable

    /**
     * Runs only when the work order sets isShowTreatmentCenter. A missing opening hour becomes ""
     * while the whole location object is still emitted; a null result emits nothing.
     */
    private fun getLocationsForPayOffline() {
        compositeDisposable += purchaseRepository.getLocationsForPayOffline()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.responseResult
                    ?.getLocationsForPayOffline
                    ?.let { location ->
                        locationsRelay.accept(Pair(first = location.openingHour ?: "", second = location))
                    }
            }, {
                // Failures only show an error message; the retry view is not touched, because that
                // is driven only by the main work-order request.
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }

    /**
     * content is used as a format string with one integer slot. The timer ticks about once a
     * second for 3 seconds and then posts deepLinkUrl, which is "" when the work order has no
     * autoRedirectUrl.
     */
    private fun startAutoRedirectCountDown(content: String, deepLinkUrl: String) {
        cancelAutoRedirectCountDown()
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                autoRedirectCountdownOnFinishMutable.value = deepLinkUrl
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a first tick at e.g. 2,996 ms left shows 2, not
                // 3; whether 3 ever appears depends on tick timing.
                autoRedirectCountdownOnTickMutable.value = String.format(content, millisUntilFinished / 1000)
            }
        }.also { it.start() }
    }

    /**
     * Public so the view can stop the redirect (for example when the user leaves); onFinish does
     * not fire after cancel.
     */
    fun cancelAutoRedirectCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * The request is fire-and-forget: errors are replaced with an empty response model and the
     * emitted value is ignored, so nothing here reaches the UI.
     */
    fun getAppPageSectionsForAppPage() {
        compositeDisposable += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15055))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * True when at least one of the two share action ids is present; both must be null for no
     * sharing.
     */
    fun isNeedToShare(offerContent: GetWorkOrderForCompletedOrderV3Response.OfferContent) = offerContent.actionIdFacebook != null || offerContent.actionIdWhatsapp != null

    /**
     * Cancelling the timer here prevents onFinish from posting a redirect URL after the view model
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
        cancelAutoRedirectCountDown()
    }

    /**
     * A null guid is sent as "", and a negative reportId is sent as null (for example -1 → null, 0
     * → 0). The current notification-permission state is read once per call and passed to the
     * request.
     */
    fun onViewCreated(workOrderGuid: String?, reportId: Int, message: JsonElement?) {
        compositeDisposable += purchaseRepository.getWorkOrderForCompletedOrder(
            workOrderGuid ?: "",
            reportId.takeIf { it >= 0 },
            NotificationManagerCompat.from(getApplication()).areNotificationsEnabled(),
            message
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { response ->
                response.responseResult?.getWorkOrderForCompletedOrderV3?.let { workOrder ->
                    if (workOrder.isRedirect == true) {
                        redirectUrlRelay.accept(workOrder.redirectUrl ?: "")
                    } else {
                        headerRelay.accept(workOrder.header ?: "")
                        workOrder.title?.let { titleRelay.accept(it) }
                        workOrder.rewardDesc?.let { rewardDescMutable.value = it }
                        // Starts the auto-redirect countdown only when redirectDesc is present; it
                        // replaces any timer already running.
                        workOrder.redirectDesc?.let { startAutoRedirectCountDown(it, workOrder.autoRedirectUrl ?: "") }
                        workOrder.dbaName?.let { merchantNameRelay.accept(it) }
                        // The pattern has two spaces between date and time.
                        workOrder.transactionDt?.let { transactionDateRelay.accept(it.formatDate("yyyy-MM-dd  HH:mm:ss")) }
                        workOrder.installmentPlanName?.let { installmentPlanRelay.accept(it) }
                        // The amount goes to exactly one relay: the authorized-amount relay when
                        // isAuthorizedAmt is true, otherwise the total-amount relay. It is passed
                        // through toInt() before currency formatting.
                        workOrder.invoiceAmtTotal
                            ?.toInt()
                            ?.let { invoiceAmtTotal ->
                                if (workOrder.isAuthorizedAmt == true) {
                                    authorizedAmountRelay.accept(currencyManager.format(invoiceAmtTotal.toString()))
                                } else {
                                    totalAmountRelay.accept(currencyManager.format(invoiceAmtTotal.toString()))
                                }
                            }
                        workOrder.invoiceNo?.let { invoiceNoSubject.onNext(it) }
                        workOrder.trxNo?.let { paymentReferenceNumberRelay.accept(it) }
                        // Only the first element of this list is shown; an empty list emits
                        // nothing.
                        workOrder.groupBuyShareContents?.firstOrNull()?.let { groupBuyShareContentRelay.accept(it) }
                        workOrder.paymentReminder?.let { reminderRelay.accept(it) }
                        // Starts a second, independent request; its result arrives later on
                        // locationsRelay.
                        if (workOrder.isShowTreatmentCenter == true) {
                            getLocationsForPayOffline()
                        }
                        // The whole work order is emitted when either treatment field is present,
                        // and the observer picks what it needs.
                        if (workOrder.itemTypeTreatment != null || workOrder.itemTypesTreatment != null) {
                            treatmentSubject.onNext(workOrder)
                        }
                        trackingObject = workOrder.trackingObject?.asJsonObject()
                        workOrder.offerContents?.firstOrNull()?.let { offerContentSubject.onNext(it) }
                        workOrder.skinCvOfferContent?.let { skinCvOfferSubjectContent.onNext(it) }
                        val mapLat = workOrder.booking?.geometryLatitudeGoogleMap
                        val mapLng = workOrder.booking?.geometryLongitudeGoogleMap
                        // A map position is emitted only when both coordinates exist.
                        if (mapLat != null && mapLng != null) {
                            googleMapViewRelay.accept(LatLng(mapLat, mapLng))
                        }
                        workOrder.gratusPassChangePlan?.let { gratusPassChangePlanRelay.accept(it) }
                        workOrder.button?.let { customButtonRelay.accept(it) }

                        val messageRedirection = workOrder.messageRedirection
                        val messageRedirectionUrlText = workOrder.messageRedirectionUrlText
                        val messageRedirectionUrl = workOrder.messageRedirectionUrl

                        // The redirection message is emitted only when text, link text and URL are
                        // all present; any single null drops it.
                        if (messageRedirection != null && messageRedirectionUrlText != null && messageRedirectionUrl != null) {
                            redirectionMessageRelay.accept(
                                Triple(
                                    first = messageRedirection,
                                    second = messageRedirectionUrlText,
                                    third = messageRedirectionUrl
                                )
                            )
                        }

                        workOrder.groupBuyInProgressContent?.let { groupBuyInProgressContentRelay.accept(it) }

                        workOrder.groupBuyCommentContent?.let { groupBuyCommentContentRelay.accept(it) }

                        val messageGroupBuyRedirection = workOrder.messageGroupBuyRedirection
                        val messageGroupBuyRedirectionUrlText = workOrder.messageGroupBuyRedirectionUrlText
                        val messageGroupBuyRedirectionUrl = workOrder.messageGroupBuyRedirectionUrl

                        // Uses the same all-three-present rule as the redirection message above.
                        if (messageGroupBuyRedirection != null && messageGroupBuyRedirectionUrlText != null && messageGroupBuyRedirectionUrl != null) {
                            groupBuyMessageRelay.accept(
                                Triple(
                                    first = messageGroupBuyRedirection,
                                    second = messageGroupBuyRedirectionUrlText,
                                    third = messageGroupBuyRedirectionUrl
                                )
                            )
                        }

                        workOrder.skinSnapReminderContent?.firstOrNull()?.let { skinSnapReminderContentRelay.accept(it) }

                        val reminderTitle = workOrder.reminderTitle
                        val reminderDesc = workOrder.reminderDesc

                        // Unlike the checks above, this rejects blank strings as well as nulls, so
                        // "  " for either field suppresses the reminder.
                        if (!reminderTitle.isNullOrBlank() && !reminderDesc.isNullOrBlank()) {
                            remindersRelay.accept(Pair(reminderTitle, reminderDesc))
                        }

                        // Always emits, including false when itemTypeTreatment is null, so the
                        // view can reset its free-treatment state.
                        hasFreeTreatmentRelay.accept(workOrder.itemTypeTreatment?.itemTypeCatId == ItemTypeCatId.FREE_TREATMENT.value)

                        // hasBtnActionRelay gets true whenever buttonAction exists, even if it is
                        // hidden or disabled. btnAction is set only when both flags are true. The
                        // elvis branch runs only when buttonAction is null, because the let block
                        // returns Unit otherwise.
                        workOrder.buttonAction?.let {
                            hasBtnActionRelay.accept(true)

                            if (it.isEnabled == true && it.isShow == true) {
                                btnActionMutable.value = Triple(
                                    first = it.buttonName ?: "",
                                    second = it.url ?: "",
                                    third = it.trackingObject
                                )
                            }
                        } ?: hasBtnActionRelay.accept(false)

                        workOrder.groupBuyCampaignItems?.let { webuyTierRelay.accept(it) }
                    }
                }
            }
            .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) }, { retryViewVisibilitySubject.onNext(View.VISIBLE) })
    }

    /**
     * Runs on viewModelScope, so it is cancelled with the view model. The Rx call is made
     * synchronous with blockingFirst on the IO dispatcher.
     */
    fun refreshContentPopup(pageId: Int, contentRef: String?) {
        viewModelScope.launch {
            runCatching {
                val response = try {
                    withContext(Dispatchers.IO) {
                        commonRepository.getContentsForPopUp(pageId, workOrderGuid = contentRef)
                            .filterApiError()
                            .blockingFirst()
                    }
                } catch (e: Throwable) {
                    // Any request or API error ends the coroutine silently, with no message or
                    // retry shown.
                    return@launch
                }

                // An empty contents list or a content that cannot be converted to a dialog also
                // ends quietly without posting anything.
                val content = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull() ?: return@runCatching
                val contentDialog = content.toContentDialog() ?: return@runCatching

                contentDialogMutable.sendEvent(contentDialog)
            }
        }
    }

    /**
     * Round-trips the parcelable through Gson to get a mutable JsonObject. The four fixed
     * properties then replace any same-named fields from the parcelable before the log is saved.
     */
    fun saveAccessLogForUserClick(parcelable: Parcelable) {
        val obj = gson.fromJson(gson.toJson(parcelable), JsonObject::class.java)
        obj.addProperty("app_page_id", 15055)
        obj.addProperty("app_page_section_id", 15222)
        obj.addProperty("action", "click")
        obj.addProperty("module", "thank_you")
        accessLogManager.saveAccessLogForUserClick(obj)
    }

    fun saveCommentForPostComment(
        comment: String,
        commentTypeId: Int,
        campaignGroupGuid: String,
        itemTypeId: Int,
        redirectUrl: String,
        messageErrorNotEnoughText: String
    ) {
        // The check counts characters: a 14-character comment shows the caller's message and sends
        // no request, while 15 or more is posted.
        if (comment.length < 15) {
            showErrorMessageSubject.onNext(messageErrorNotEnoughText)
        } else {
            // Uses the same page id 15055 as the page-sections request and the access log; the
            // null arguments are left unset for this screen.
            communityRepository.saveCommentForPostComment(
                15055,
                campaignGroupGuid,
                comment,
                null,
                commentTypeId,
                null,
                itemTypeId,
                null
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val message = response.responseResult?.saveCommentForPostComment?.message ?: ""
                    // The success message defaults to "" and is paired with the caller's
                    // redirectUrl, so the view can show the message and then navigate.
                    saveCommentForPostCommentSuccessRelay.accept(Pair(message, redirectUrl))
                }, { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) })
                .let {
                    // Added to the shared disposable so onCleared cancels a pending post.
                    compositeDisposable += (it)
                }
        }
    }
}
