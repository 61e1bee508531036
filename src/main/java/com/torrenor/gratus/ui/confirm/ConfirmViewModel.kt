/*
 * Drives a checkout confirmation screen by turning the purchase parameters streamed from
 * purchaseRepository into a ConfirmViewState held in LiveData. It also builds the step indicator,
 * saves the shopping cart before handing off to Alipay processing, and polls invoice status with
 * coroutines. Rx chains are gathered in one CompositeDisposable that is cleared in onCleared,
 * while the two polling loops run in viewModelScope. Each state change copies the current
 * viewState() and writes it back, and viewState() checks the main thread first, so these calls
 * belong on the main thread. Both polling methods read mutableActionData once and return if it is
 * unset, and one-shot outcomes go out wrapped in Event.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getConfirmAppPageId
import com.torrenor.gratus.extensions.getConfirmScreenKey
import com.torrenor.gratus.extensions.getLastStepStringResource
import com.torrenor.gratus.extensions.getPageTitle
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.PaymentStatus
import com.torrenor.gratus.model.common.toPaymentStatus
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.OctopusManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import com.torrenor.gratus.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Dependencies come in by constructor injection. The internal fields can be reached by the helper
 * objects that receive this instance inside the transformers.
 */
class ConfirmViewModel @Inject constructor(
    internal val groupBuyRepository: GroupBuyRepository,
    internal val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    internal val seedRepository: SeedRepository,
    internal val memberRepository: MemberRepository,
    internal val currencyManager: CurrencyManager,
    internal val userManager: UserManager,
    internal val weChatPayManager: WeChatPayManager,
    internal val analyticsManager: AnalyticsManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val webPaymentManager: WebPaymentManager,
    internal val fpsPaymentManager: FpsPaymentManager,
    internal val octopusManager: OctopusManager,
    val apiManager: ApiManager,
    val appDatabase: AppDatabase,
    deviceHelper: DeviceHelper,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the subscriptions from drawPage, drawPageTitle, getAppPageSectionsForAppPage,
     * logPageViewEvent and saveShoppingCart. Each call adds another entry, so calling one of these
     * twice leaves two live subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * The single source of screen state that every copy-and-set in this class reads and replaces.
     */
    private val mutableViewState = MutableLiveData<ConfirmViewState>()
    /**
     * Loading flag set only by the polling loops, apart from ConfirmViewState.isLoading, which the
     * Rx flows set.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Input for both polling loops, which take one snapshot of it at launch, so a later change
     * does not reach a loop already running.
     */
    internal val mutableActionData = MutableLiveData<Info>()
    /**
     * Receives page action ids from both polling loops, each wrapped in Event so it is handled
     * once.
     */
    internal val mutablePageActionId = MutableLiveData<Event<Int>>()

    // Final payment status reported while polling the invoice payment status
    private val mutablePaymentStatus = MutableLiveData<Event<PaymentStatus>>()

    // One-shot error messages from the invoice status polling
    private val mutableErrorMessage = MutableLiveData<Event<String>>()

    // Count of cart pages to roll back once a payment failed, was cancelled or refunded
    private val mutableCountRollbackCartPage = MutableLiveData<Event<Int>>()

    internal val mutablePayMe = MutableLiveData<String>()

    /**
     * Read-only views over the mutable holders, so observers cannot post values.
     */
    val countRollbackCartPage: LiveData<Event<Int>> get() = mutableCountRollbackCartPage
    val errorMessage: LiveData<Event<String>> get() = mutableErrorMessage

    val actionData: LiveData<Info> get() = mutableActionData
    val pageActionId: LiveData<Event<Int>> get() = mutablePageActionId
    val paymentStatus: LiveData<Event<PaymentStatus>> get() = mutablePaymentStatus
    val payMe: LiveData<String> get() = mutablePayMe

    val isLoading: LiveData<Boolean> get() = mutableLoading

    /**
     * Exposes the same LiveData as a function rather than a property.
     */
    fun viewStateLiveData(): LiveData<ConfirmViewState> = mutableViewState

    /**
     * Initializers and init blocks run in declaration order, so the state is seeded before
     * afterLoginViewModel and the transformers below are built.
     */
    init {
        mutableViewState.value = ConfirmViewState.initial()
    }

    /**
     * Built directly with this model's own dependencies and application instead of being injected.
     */
    internal val afterLoginViewModel = AfterLoginViewModel(
        apiManager,
        userManager,
        appDatabase,
        purchaseRepository,
        commonRepository,
        commonV4Repository,
        application
    )

    /**
     * Helpers are created once per compose call, so each drawPage subscription gets its own
     * processor and mapper. The startWith value calls viewState() while compose runs, so the
     * caller must be on the main thread.
     */
    private val viewStateTransformer = ObservableTransformer<PurchaseParameters, ConfirmViewState> { upstream ->
        val shoppingCartProcessor = ShoppingCartProcessor(this@ConfirmViewModel, getApplication())
        val quadrupleToViewStateMapper = QuadrupleToViewStateMapper(this@ConfirmViewModel)

        // switchMap drops work for older parameters when new ones arrive. The loading state with
        // the step indicator is emitted first. onErrorReturn swaps an error for
        // ConfirmErrorHandler's state and then ends the stream, so later parameter changes no
        // longer redraw.
        upstream.switchMap { purchaseParameters ->
            shoppingCartProcessor.invoke(purchaseParameters)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(quadrupleToViewStateMapper::invoke)
            .startWith(
                viewState().copy(
                    isLoading = true,
                    controllerItems =
                      listOfNotNull(buildControllerItem())
                )
            )
            .onErrorReturn(ConfirmErrorHandler::invoke)
    }

    /**
     * Used only by saveShoppingCart, which wraps it with startWith and onErrorReturn. The save
     * runs on io and the mapping runs on main.
     */
    private val paymentParametersTransformer = ObservableTransformer<Pair<ConfirmViewState, PurchaseParameters>, ConfirmViewState> { upstream ->
        val savePurchaseParametersProcessor = SaveShoppingCartFunction(this@ConfirmViewModel)
        val quadrupleToViewStateMapper = SaveShoppingCartViewStateMapper(this@ConfirmViewModel)

        // switchMap keeps only the newest save; a new pair cancels one still in flight.
        upstream.switchMap { pair ->
            savePurchaseParametersProcessor.invoke(pair)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(quadrupleToViewStateMapper::invoke)
    }

    /**
     * flatMap runs PurchaseMapperLambda for every state and manager pair without cancelling
     * earlier ones. No scheduler is set, so it runs on the thread that delivers upstream.
     */
    private val aliPayTransformer = ObservableTransformer<Pair<ConfirmViewState, AliPayManager>, ConfirmViewState> { upstream ->
        val purchaseMapper = PurchaseMapperLambda(this@ConfirmViewModel)

        upstream.flatMap(purchaseMapper::invoke)
    }

    /**
     * Starts no request. It picks a thank-you navigation target from the cart type and login state
     * and marks payment processed. For example, a PRODUCT cart while logged out gives
     * ProductThankYouThenRegistration with contact details. When fpsPaymentParameters is null, the
     * invoice fields are passed as null.
     */
    fun cancelFPS() {
        val purchaseParameters = purchaseRepository.purchaseParameters

        val currentState = viewState()
        mutableViewState.value =
            currentState.copy(
                navigationTarget = when (purchaseRepository.purchaseParameters.shoppingCartTypeId) {
                    // Only PRODUCT carts go to product targets, and every other cart type falls to
                    // the campaign branch.
                    ShoppingCartTypeId.PRODUCT -> {
                        when (userManager.isLoggedIn()) {

                            true -> ConfirmViewState.NavigationTarget.ProductThankYou(
                                purchaseParameters.fpsPaymentParameters?.invoiceNo,
                                purchaseParameters.fpsPaymentParameters?.workOrderGuid
                            )
                            else -> ConfirmViewState.NavigationTarget.ProductThankYouThenRegistration(
                                mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
                                mobileNo = purchaseParameters.mobileNo,
                                email = purchaseParameters.email,
                                invoiceNo = purchaseParameters.fpsPaymentParameters?.invoiceNo,
                                workOrderGuid = purchaseParameters.fpsPaymentParameters?.workOrderGuid
                            )
                        }
                    }
                    else -> {
                        when (userManager.isLoggedIn()) {
                            // Campaign targets also carry the FPS message, and the logged-out
                            // variant also passes gender.
                            true -> ConfirmViewState.NavigationTarget.CampaignThankYou(
                                purchaseParameters.fpsPaymentParameters?.invoiceNo,
                                purchaseParameters.fpsPaymentParameters?.workOrderGuid,
                                purchaseParameters.fpsPaymentParameters?.message
                            )
                            else -> ConfirmViewState.NavigationTarget.RegistrationThenCampaignThankYou(
                                gender = purchaseParameters.gender,
                                mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
                                mobileNo = purchaseParameters.mobileNo,
                                email = purchaseParameters.email,
                                invoiceNo = purchaseParameters.fpsPaymentParameters?.invoiceNo,
                                workOrderGuid = purchaseParameters.fpsPaymentParameters?.workOrderGuid,
                                message = purchaseParameters.fpsPaymentParameters?.message
                            )
                        }
                    }
                },
                isPaymentProcessed = true
            )
    }

    /**
     * Redraws on every emission of currentPurchaseParameters through viewStateTransformer. After
     * an error ends the stream, call this again to resume.
     */
    fun drawPage() {
        disposables += purchaseRepository.currentPurchaseParameters
            .compose(viewStateTransformer)
            .subscribe {
                mutableViewState.value = it
            }
    }

    /**
     * Replaces only titleStringResource, merged into whatever state is current when each emission
     * arrives on main.
     */
    fun drawPageTitle() {
        disposables += purchaseRepository.currentPurchaseParameters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { purchaseParameters ->
                mutableViewState.value = viewState().copy(
                    titleStringResource = purchaseParameters.shoppingCartTypeId.getPageTitle()
                )
            }
    }

    /**
     * flatMap starts one request per parameters emission and does not cancel earlier ones.
     * filterApiError is applied to each response before it reaches PageSectionsSuccessHandler. Any
     * error goes to ErrorLogHandler and ends the subscription.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += purchaseRepository.currentPurchaseParameters
            .flatMap { purchaseParameters ->
                commonRepository.getAppPageSectionsForAppPage(purchaseParameters.shoppingCartTypeId.getConfirmAppPageId())
                    .filterApiError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PageSectionsSuccessHandler::invoke,
                ErrorLogHandler
            )
    }

    /**
     * Polls every 2 seconds while the status id is 801. For example, if the replies are 801 then
     * 802 with pageActionId 103, the second reply waits 4 and then 2 more seconds, sends 103 and
     * ends the loop. Loading turns on and off once per round.
     */
    fun getInvoiceForInvoiceStatus() {
        viewModelScope.launch {
            val actionData = mutableActionData.value ?: return@launch

            // Poll while the invoice status stays 801; 9999 marks a failed request
            var statusIdInvoice = 801
            while (statusIdInvoice == 801) {
                mutableLoading.value = true
                runCatching {
                    delay(2_000)
                    val response = withContext(Dispatchers.IO) {
                        InvoiceStatusFetcher(this@ConfirmViewModel, actionData)()
                    }

                    val invoiceStatus = response?.responseResult?.getInvoiceForInvoiceStatus
                    // A missing response or status counts as 801, so the loop keeps polling.
                    statusIdInvoice = invoiceStatus?.statusIdInvoice ?: 801
                    if (statusIdInvoice != 801) {
                        if (statusIdInvoice == 802) {
                            delay(4_000)
                        }
                        // With a status other than 801 and no pageActionId, the loop ends without
                        // an event.
                        invoiceStatus?.pageActionId?.let { invoicePageActionId ->
                            if (invoicePageActionId == 103) {
                                delay(2_000)
                            }
                            sendEvent(mutablePageActionId, invoicePageActionId)
                        }
                    }
                }.onFailure { throwable ->
                    statusIdInvoice = 9999
                    handleError(throwable)
                }
                mutableLoading.value = false
            }
        }
    }

    /**
     * Polls every 2 seconds while the status is WIP. Loading turns on each round but turns off
     * only after the loop ends. For example, WIP, WIP, then COMPLETE with pageActionId 105 gives
     * three requests, then a payment status event and page action 105.
     */
    fun periodicGetInvoiceForPaymentStatus() {
        viewModelScope.launch {
            val actionData = mutableActionData.value ?: return@launch

            var paymentStatusId = PaymentStatusId.WIP
            while (paymentStatusId == PaymentStatusId.WIP) {
                mutableLoading.value = true
                runCatching {
                    delay(2_000)
                    val response = withContext(Dispatchers.IO) {
                        fetchInvoiceStatus(purchaseRepository, actionData)
                    }
                    val invoiceStatus = response.responseResult?.getInvoiceForPaymentStatus
                    val statusId = invoiceStatus?.statusId
                    // A null status becomes FAIL, which ends the loop. Because the null statusId
                    // still passes the check below, toPaymentStatus on a null invoiceStatus gives
                    // nothing and no event is sent. PENDING also ends the loop, with nothing
                    // reported.
                    paymentStatusId = statusId ?: PaymentStatusId.FAIL

                    // Still in progress or pending: nothing to report
                    if (statusId != PaymentStatusId.WIP && statusId != PaymentStatusId.PENDING) {
                        invoiceStatus?.toPaymentStatus()?.let { status ->
                            sendEvent(mutablePaymentStatus, status)
                        }

                        // For payment complete
                        val pageActionId = invoiceStatus?.pageActionId
                        // A pageActionId of 101 or null is not sent for a completed payment.
                        if (statusId == PaymentStatusId.COMPLETE &&
                            pageActionId != 101 && pageActionId != null
                        ) {
                            sendEvent(mutablePageActionId, pageActionId)
                        }

                        // For failed, cancelled, refunded
                        if (statusId == PaymentStatusId.FAIL ||
                            statusId == PaymentStatusId.CANCEL ||
                            statusId == PaymentStatusId.REFUND
                        ) {
                            // For example, CANCEL with countRollbackCartPage 2 sends the payment
                            // status event and then a rollback count of 2.
                            invoiceStatus?.countRollbackCartPage?.let { count ->
                                sendEvent(mutableCountRollbackCartPage, count)
                            }
                        }
                    }
                }.onFailure { throwable ->
                    paymentStatusId = PaymentStatusId.FAIL
                    handleError(throwable)
                }
            }
            mutableLoading.value = false
        }
    }

    /**
     * Builds the ordered step resources from the form type, and the entry equal to the last-step
     * resource is flagged checked. For example, a form that keeps delivery, skips payment and
     * needs no booking gives step1 and the last step, which is a TwoStepsItem with step 2 checked.
     */
    internal fun buildControllerItem(): ConfirmControllerItem? {
        val purchaseParameters = purchaseRepository.purchaseParameters

        val lastStepStringResource = purchaseParameters.shoppingCartTypeId.getLastStepStringResource()

        val stepList = mutableListOf<Int>()

        // To skip Select Delivery Method as needed
        val isSkipSelectDeliveryMethod = purchaseParameters.formTypeId.isSkipSelectDeliveryMethod()

        if (!isSkipSelectDeliveryMethod) {
            stepList.add(R.string.product_common_payment_step1_title)
        }

        // To skip Payment as needed
        val isSkipPayment = purchaseParameters.formTypeId.isSkipPayment()

        if (!isSkipPayment) {
            stepList.add(R.string.product_common_payment_step2_title)
        }
        // The last step is always added, so the list has between 1 and 4 entries.
        stepList.add(lastStepStringResource)

        // To include the "Reserve Treatment" step when booking is required
        if (purchaseParameters.formTypeId.isRequireBooking()) {
            val reserveTreatmentStep_1stStringResource = R.string.common_reserve_treatment
            // Booking adds a step after the last step, so with every step present the list has
            // four entries and step 3 is the checked one.
            stepList.add(reserveTreatmentStep_1stStringResource)
        }

        // The list size picks the item variant, keeping the display order.
        return when (stepList.size) {
            1 -> ConfirmControllerItem.SingleStepItem(
                step1StringResource = stepList.first()
            )
            2 -> ConfirmControllerItem.TwoStepsItem(
                step1StringResource = stepList.first(),
                step2StringResource = stepList[1],
                isStep1Checked = stepList.first() == lastStepStringResource,
                isStep2Checked = stepList[1] == lastStepStringResource
            )
            3 -> ConfirmControllerItem.ThreeStepsItem(
                step1StringResource = stepList.first(),
                step2StringResource = stepList[1],
                step3StringResource = stepList[2],
                isStep1Checked = stepList.first() == lastStepStringResource,
                isStep2Checked = stepList[1] == lastStepStringResource,
                isStep3Checked = stepList[2] == lastStepStringResource
            )
            4 -> ConfirmControllerItem.FourStepsItem(
                step1StringResource = stepList.first(),
                step2StringResource = stepList[1],
                step3StringResource = stepList[2],
                step4StringResource = stepList[3],
                isStep1Checked = stepList.first() == lastStepStringResource,
                isStep2Checked = stepList[1] == lastStepStringResource,
                isStep3Checked = stepList[2] == lastStepStringResource,
                isStep4Checked = stepList[3] == lastStepStringResource
            )
            else -> null
        }
    }

    /**
     * Logs once per parameters emission, so a re-emitted value is logged again. No scheduler is
     * set, so logging runs on the emitting thread.
     */
    fun logPageViewEvent() {
        disposables += purchaseRepository.currentPurchaseParameters
            .subscribe { purchaseParameters ->
                analyticsManager.logViewEnterEvent(
                    screenNameKey = purchaseParameters.shoppingCartTypeId.getConfirmScreenKey(),
                    module = "checkout",
                    appPageId = purchaseParameters.shoppingCartTypeId.getConfirmAppPageId(),
                    action = "page"
                )
            }
    }

    /**
     * Clearing disposes the Rx subscriptions, and the coroutine polling loops stop with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    /**
     * This and the reset methods below clear one consumed field after the screen has acted on it,
     * so the value is not replayed to a new observer.
     */
    fun resetDialogMessage() {
        mutableViewState.value = viewState().copy(dialogMessage = null)
    }

    fun resetErrorMessage() {
        mutableViewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        mutableViewState.value = viewState().copy(navigationTarget = null)
    }

    fun resetPopUpMessage() {
        mutableViewState.value = viewState().copy(popUpMessage = null)
    }

    /**
     * zip pairs a snapshot of the state taken at call time with the first parameters emission.
     * Because just emits once, each call saves the cart at most once. The loading state is emitted
     * before the save. viewState() is read while the chain is assembled, so call this on the main
     * thread.
     */
    fun saveShoppingCart(aliPayManager: AliPayManager) {
        disposables += Observables.zip(
            Observable.just(viewState()),
            purchaseRepository.currentPurchaseParameters
        )
            .compose(paymentParametersTransformer)
            .map { state -> state to aliPayManager }
            .compose(aliPayTransformer)
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Any failure in saving or purchase mapping ends up here, clearing loading and
                // showing the message from apiExceptionHelperV2.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(throwable)
                )
            }
            .subscribe {
                mutableViewState.value = it
            }
    }

    /**
     * Only this flag changes. cancelFPS also sets it to true while setting navigation.
     */
    fun setIsPaymentProcessed(isPaymentProcessed: Boolean) {
        mutableViewState.value = viewState().copy(
            isPaymentProcessed = isPaymentProcessed
        )
    }

    fun viewState(): ConfirmViewState {
        // Every read-copy-write in this class goes through here, so all of them are held to the
        // main thread.
        AppUtils.assertMainThread("viewState")
        return mutableViewState.value ?: ConfirmViewState.initial()
    }

    // Prefers the message of a wrapped NetworkException over the exception's own message
    private suspend fun handleError(exception: Throwable) {
        val cause = exception.cause
        // For example, a wrapper whose cause is a NetworkException shows that cause's
        // errorMessage. When the chosen message is null, no event is sent.
        val errorMessage = if (cause is NetworkException) {
            cause.errorMessage
        } else {
            exception.message
        }

        errorMessage?.let { message ->
            sendEvent(mutableErrorMessage, message)
        }
    }

    /**
     * Values carried through mutableActionData, which the polling loops pass along when fetching
     * invoice status.
     */
    data class Info(
        val pageActionId: Int,
        val invoiceNo: String?,
        val workOrderGuid: String?,
        val message: JsonElement?,
        val navigationTarget: ConfirmViewState.NavigationTarget?
    )
}
