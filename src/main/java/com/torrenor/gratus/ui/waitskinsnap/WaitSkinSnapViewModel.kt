/*
 * Drives a screen that waits for a skin-snap report, turning a report-status response into a view
 * state holding one content element, a bottom-right button and an optional navigation target.
 * Callers set the request id and referral code first, because getReportStatus reads both from the
 * state when it is called. RxJava calls push a loading state and then the built or error state
 * into viewState, and their subscriptions live in one CompositeDisposable. Coroutine calls add a
 * cart item or wait before sending a one-shot dismiss event with a redirect URL.
 */
package com.torrenor.gratus.ui.waitskinsnap

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.model.request.SaveSkinSnapForReportRequestWithLoginRegisterRequestModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CampaignIdManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * State is built by copying from viewState() on the main thread, so concurrent calls each
 * overwrite the whole state with their own copy.
 */
class WaitSkinSnapViewModel @Inject constructor(
    val commonRepository: CommonRepository,
    val skinSnapRepository: SkinSnapRepository,
    val purchaseRepository: PurchaseRepository,
    val apiManager: ApiManager,
    val campaignIdManager: CampaignIdManager,
    application: Application
) : GratusViewModel<WaitSkinSnapViewState>(application) {

    /**
     * Holds every RxJava subscription started here, so onCleared can end them all together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Driven only by addCartObject, separate from the isLoading flag inside the view state.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Wrapped in Event so that an observer that subscribes again does not act on the same message
     * twice.
     */
    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    private val mutableActionOfDismiss = MutableLiveData<Event<String>>()

    init {
        viewState.value = WaitSkinSnapViewState.initial()
    }

    val isLoading: LiveData<Boolean> = loading

    val errorMessage: LiveData<Event<String>> get() = mutableErrorMessage

    val actionOfDismiss: LiveData<Event<String>> get() = mutableActionOfDismiss

    /**
     * Shows loading for the fixed delay plus the cart call; on success the popup's redirect URL is
     * sent as a dismiss event.
     */
    fun addCartObject(cartObject: WaitSkinSnapViewState.NavigationTarget.AddCart) {
        viewModelScope.launch {
            loading.value = true
            delay(3500L)
            try {
                // blockingFirst suspends nothing, so it runs on the IO dispatcher to keep the main
                // thread free while it waits; filterApiError turns API failures into a thrown
                // error that the catch below handles.
                withContext(Dispatchers.IO) {
                    purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                        shoppingCartTypeId = ShoppingCartTypeId.getByValue(cartObject.shoppingCartTypeId),
                        isNewCart = false,
                        isSetQty = true,
                        itemTypeId = cartObject.itemTypeId,
                        priceTypeId = cartObject.priceTypeId,
                        qty = cartObject.qty,
                        memberOfferId = cartObject.memberOfferId
                    ).filterApiError()
                        .blockingFirst()
                }
                // Reached only when the cart save returned without throwing.
                mutableActionOfDismiss.sendEvent(cartObject.redirectUrl)
            } catch (error: Throwable) {
                // Prefer the underlying cause's message when there is one
                (error.cause?.message ?: error.message)?.let {
                    mutableErrorMessage.sendEvent(it)
                }
            }
            // Runs after both success and failure; if neither the error nor its cause has a
            // message, no error event is sent but loading still clears.
            loading.value = false
        }
    }

    /**
     * Used for a popup without a cart object: the same 3.5 second wait as addCartObject, then a
     * dismiss event with no network call.
     */
    fun deepLinkWithDelay(redirectUrl: String) {
        viewModelScope.launch {
            delay(3500L)
            mutableActionOfDismiss.sendEvent(redirectUrl)
        }
    }

    /**
     * The response is not used; onErrorReturn swaps any failure for a fixed response so that
     * subscribe() without an error handler never receives an error.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += commonRepository.getAppPageSectionsForAppPage(15155)
            .onErrorReturn(AppPageErrorFallback)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun getReportStatus() {
        // Emits a loading copy first, then the built state, or WaitSkinSnapViewState.error() if
        // the request or the mapping throws.
        disposables += skinSnapRepository.getSkinSnapIndicatorsForReportStatus(viewState().requestId, viewState().referralCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                campaignIdManager.reset()
                // Each field below is nullable, so a missing result yields empty strings and null
                // targets rather than an exception.
                val responseResult = response.responseResult?.getSkinSnapIndicatorsForReportStatus
                val content = responseResult?.content
                val url = responseResult?.url
                // Media entries are looked up by name; banner and content take filePath while
                // title takes multimediaDesc, and a missing entry becomes an empty string.
                val uiElements = mutableListOf<WaitSkinSnapControllerItem.UIElement>().apply {
                    add(
                        WaitSkinSnapControllerItem.UIElement(
                            banner = content?.multiMedias?.find { it.multimediaName == "banner" }?.filePath.orEmpty(),
                            title = content?.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc.orEmpty(),
                            content = content?.multiMedias?.find { it.multimediaName == "content" }?.filePath.orEmpty(),
                            "waiting_report",
                            "content",
                            impressionTrackingObject = content?.trackingObject,
                            appPageSectionId = 15447,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                }
                val popUp = responseResult?.popUp
                val cartObject = responseResult?.cartObject
                // The popup's description becomes the state's errorMessage, so a popup always
                // comes with a message whenever desc is set.
                val retryIndicator = popUp?.desc
                val bottomRightButton = createBottomRightButton(
                    isSuccess = responseResult?.isSuccess,
                    reportId = responseResult?.reportId,
                    trackingObject = responseResult?.trackingObject
                )
                // With a popup and a cart object the target is AddCart; with a popup alone it is
                // DeepLinkWithDelay to popUp.url; with no popup it is DeepLink to url, or null if
                // url is null. For example, a cart object with an empty itemTypes list gives
                // AddCart with itemTypeId, priceTypeId, qty and memberOfferId all -1.
                val navigationTarget = if (popUp != null) {
                    if (cartObject != null)
                        WaitSkinSnapViewState.NavigationTarget.AddCart(
                            itemTypeId = cartObject.itemTypes?.firstOrNull()?.itemTypeId ?: -1,
                            priceTypeId = cartObject.itemTypes?.firstOrNull()?.priceTypeId ?: -1,
                            qty = cartObject.itemTypes?.firstOrNull()?.qty ?: -1,
                            memberOfferId = cartObject.itemTypes?.firstOrNull()?.memberOfferId ?: -1,
                            shoppingCartTypeId = cartObject.shoppingCartTypeId ?: -1,
                            redirectUrl = popUp.url.orEmpty()
                        )
                    else WaitSkinSnapViewState.NavigationTarget.DeepLinkWithDelay(
                        popUp.url.orEmpty()
                    )
                } else url?.let { WaitSkinSnapViewState.NavigationTarget.DeepLink(it) }
                // Keeps requestId and referralCode from the current state, since only the listed
                // fields are replaced.
                viewState().copy(
                    isLoading = false,
                    controllerItems = uiElements,
                    errorMessage = retryIndicator,
                    bottomRightButton = bottomRightButton,
                    navigationTarget = navigationTarget
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn(ReportStatusErrorMapper)
            .subscribe {
                // Both the loading emission and the result land here on the main thread.
                viewState.value = it
            }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() ends the pending Rx calls; the coroutines in viewModelScope are cancelled by the
        // ViewModel itself.
        disposables.clear()
    }

    fun reTakePhoto() {
        // Requests a new snap with retryInd set; a returned requestId becomes a ReTake target, and
        // a null id leaves no target.
        disposables += apiManager.saveSkinSnapForReportRequestWithLoginRegister(
            model = SaveSkinSnapForReportRequestWithLoginRegisterRequestModel(
                retryInd = true
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false,
                    navigationTarget = it.requestId?.let { id ->
                        WaitSkinSnapViewState.NavigationTarget.ReTake(id)
                    }
                )
            }.onErrorReturn(ReTakeErrorMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Picks the button from isSuccess, which has three states because the response field is
     * nullable.
     */
    private fun createBottomRightButton(
        isSuccess: Boolean?,
        reportId: Int?,
        trackingObject: TrackingObject?
    ): WaitSkinSnapViewState.BottomRightButton.Button =
        when (isSuccess) {
            // Success shows an enabled report button carrying the reportId.
            true -> {
                WaitSkinSnapViewState.BottomRightButton.ReportBtn(
                    iconRes = R.drawable.selector_button_skinsnap_report_icon,
                    titleRes = R.string.skinsnap_view_report,
                    isEnable = true,
                    reportId = reportId,
                    clickAction = "report",
                    clickTrackingObject = trackingObject,
                    appPageSectionId = 15447,
                    trackingProperties = getTrackingProperties()
                )
            }
            // Failure swaps in the retake button with the retry click action.
            false -> {
                WaitSkinSnapViewState.BottomRightButton.ReTakeBtn(
                    iconRes = R.drawable.skinsnap_now_cta,
                    titleRes = R.string.skinsnap_camera_fail_detect_face_btn,
                    isEnable = true,
                    clickAction = "retry",
                    clickTrackingObject = trackingObject,
                    appPageSectionId = 15447,
                    trackingProperties = getTrackingProperties()
                )
            }
            else -> {
                // Unknown status shows the report button disabled, so it still appears but cannot
                // be pressed.
                WaitSkinSnapViewState.BottomRightButton.ReportBtn(
                    iconRes = R.drawable.selector_button_skinsnap_report_icon,
                    titleRes = R.string.skinsnap_view_report,
                    isEnable = false,
                    reportId = reportId,
                    clickAction = "report",
                    clickTrackingObject = trackingObject,
                    appPageSectionId = 15447,
                    trackingProperties = getTrackingProperties()
                )
            }
        }

    /**
     * Lets the view clear the message after showing it so a later state copy does not show it
     * again.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Cleared after the view has navigated so that later copies of the state do not repeat the
     * navigation.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun setReferralCode(referralCode: String?) {
        viewState.value = viewState().copy(referralCode = referralCode)
    }

    /**
     * Must run before getReportStatus, which reads the id from the state at call time.
     */
    fun setRequestId(requestId: Int) {
        viewState.value = viewState().copy(requestId = requestId)
    }

    /**
     * Discards the error and replaces the whole state, so fields set before the call are not
     * carried over.
     */
    private object ReportStatusErrorMapper : (Throwable) -> WaitSkinSnapViewState {
        override fun invoke(throwable: Throwable): WaitSkinSnapViewState = WaitSkinSnapViewState.error()
    }

    private object ReTakeErrorMapper : (Throwable) -> WaitSkinSnapViewState {
        override fun invoke(throwable: Throwable): WaitSkinSnapViewState = WaitSkinSnapViewState.error()
    }

    /**
     * Returns a fixed response built from 200, an empty string and null, used only to absorb
     * errors in getAppPageSectionsForAppPage.
     */
    private object AppPageErrorFallback : (Throwable) -> GetAppPageSectionsForAppPageResponse {
        override fun invoke(p1: Throwable): GetAppPageSectionsForAppPageResponse = GetAppPageSectionsForAppPageResponse(200, "", null)
    }
}
