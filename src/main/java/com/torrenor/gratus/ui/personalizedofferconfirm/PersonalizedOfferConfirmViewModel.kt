/*
 * Runs the confirm-and-pay step for a personalized offer. The fragment's request seeds a
 * DataSource, and every new DataSource value rebuilds the screen's item list off the main thread.
 * saveShoppingCart saves the checkout, copies each gateway's returned parameters into
 * purchaseRepository, records an Info in actionData and starts the selected payment method. The
 * two polling methods read that Info when they start, so they do nothing unless a save has already
 * set it. Results reach the UI through LiveData, mostly as one-shot Event wrappers, so each one is
 * handled once.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse
import com.torrenor.gratus.model.common.PaymentStatus
import com.torrenor.gratus.model.common.toPaymentStatus
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.OctopusManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository, currency manager, request and _pageActionId are internal, not private, because
 * CartItemsLoader and the fetcher and saver helpers receive this ViewModel as an argument.
 */
class PersonalizedOfferConfirmViewModel(
        internal val purchaseRepository: PurchaseRepository,
        internal val memberRepository: MemberRepository,
        internal val currencyManager: CurrencyManager,
        private val shoppingCartGuidManager: ShoppingCartGuidManager,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val userManager: UserManager,
        private val aliPayManager: AliPayManager,
        private val weChatPayManager: WeChatPayManager,
        private val webPaymentManager: WebPaymentManager,
        private val fpsPaymentManager: FpsPaymentManager,
        private val octopusManager: OctopusManager,
        internal val request: PersonalizedOfferConfirmFragment.Request?,
        private val fragmentTracker: FragmentTracker,
        application: Application
) : AndroidViewModel(application) {
    /**
     * Stays null until refresh runs. A null request never gets past null, because init dismisses
     * instead. Every assignment, including a copy that only flips isPaymentProcessed, goes through
     * controllerItems' switchMap and reloads the list.
     */
    internal val dataSource: MutableLiveData<DataSource?> = MutableLiveData(null)

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _navigationTarget = MutableLiveData<Event<NavigationTarget>>()
    val navigationTarget: LiveData<Event<NavigationTarget>> get() = _navigationTarget

    /**
     * Set only by saveCheckoutResult; both pollers and the fallback branch of dispatchPayment read
     * it.
     */
    private val _actionData = MutableLiveData<Info>()
    val actionData: LiveData<Info> get() = _actionData

    /**
     * Written by both pollers when a status leaves its waiting state with a page action id.
     */
    internal val _pageActionId = MutableLiveData<Event<Int>>()
    val pageActionId : LiveData<Event<Int>> get() = _pageActionId

    private val _paymentStatus = MutableLiveData<Event<PaymentStatus>>()
    val paymentStatus : LiveData<Event<PaymentStatus>> get() = _paymentStatus

    /**
     * Emitted only when a payment status poll ends in FAIL, CANCEL or REFUND and the response
     * carries a count.
     */
    private val _countRollbackCartPage = MutableLiveData<Event<Int>>()
    val countRollbackCartPage : LiveData<Event<Int>> get() = _countRollbackCartPage

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> get() = _errorMessage

    /**
     * Carries the PayMe web link for an observer to open; it is an empty string when the checkout
     * response had none.
     */
    private val _payMe = MutableLiveData<String>()
    val payMe : LiveData<String> get() = _payMe

    /**
     * switchMap calls the block with each dataSource value, which can be null before refresh. It
     * drops the previous liveData block, so a loader still running for an older DataSource stops
     * publishing.
     */
    val controllerItems: LiveData<List<PersonalizedOfferConfirmControllerItem>> = dataSource.switchMap {
        liveData(Dispatchers.IO) { CartItemsLoader(it, this@PersonalizedOfferConfirmViewModel, application).load(this) }
    }

    private val _actionOfDismiss = MutableLiveData<Event<Unit>>()
    val actionOfDismiss: LiveData<Event<Unit>> get() = _actionOfDismiss


    /**
     * A null request means nothing can be shown, so the screen is asked to dismiss and no
     * DataSource is ever built.
     */
    init {
        viewModelScope.launch {
            when (request) {
                null -> _actionOfDismiss.sendEvent()
                else -> refresh()
            }
        }
    }

    /**
     * Returns without emitting when dataSource or its target is null, so callers can call it
     * unconditionally.
     */
    private suspend fun sendNavigationTarget() {
        val target = dataSource.value?.navigationTarget ?: return
        _navigationTarget.sendEvent(target)
    }

    /**
     * Every throwable takes the single else branch. A NetworkException cause supplies its own
     * message; otherwise the throwable's message is used. A null message emits nothing.
     */
    private suspend fun handleError(exception: Throwable) {
        when (exception) {
            else -> {
                val message = when (val cause = exception.cause) {
                    is NetworkException -> cause.errorMessage
                    else -> exception.message
                }
                message?.let { _errorMessage.sendEvent(it) }
            }
        }
    }

    /**
     * Ends an FPS payment without polling. It chooses a thank-you target from the stored purchase
     * parameters and login state, marks the payment processed, then emits the target. If
     * dataSource is null, the let yields null, nothing changes and sendNavigationTarget returns.
     */
    fun cancelFPS() {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.let {
                val fpsPaymentParameters = purchaseRepository.getPurchaseParameters().fpsPaymentParameters
                val invoiceNo = fpsPaymentParameters?.invoiceNo
                val workOrderGuid = fpsPaymentParameters?.workOrderGuid

                it.copy(
                        navigationTarget = when (purchaseRepository.getPurchaseParameters().shoppingCartTypeId) {
                            ShoppingCartTypeId.PRODUCT -> {
                                when {
                                    userManager.isLoggedIn() -> NavigationTarget.ProductThankYou(invoiceNo, workOrderGuid)
                                    else -> NavigationTarget.ProductThankYouThenRegistration(
                                            purchaseRepository.getPurchaseParameters().mobileNoCountryCode,
                                            purchaseRepository.getPurchaseParameters().mobileNo,
                                            purchaseRepository.getPurchaseParameters().email,
                                            invoiceNo,
                                            workOrderGuid
                                    )
                                }
                            }
                            else -> {
                                when {
                                    userManager.isLoggedIn() -> NavigationTarget.CampaignThankYou(invoiceNo, workOrderGuid, fpsPaymentParameters?.message)
                                    else -> NavigationTarget.RegistrationThenCampaignThankYou(
                                            purchaseRepository.getPurchaseParameters().gender,
                                            purchaseRepository.getPurchaseParameters().mobileNoCountryCode,
                                            purchaseRepository.getPurchaseParameters().mobileNo,
                                            purchaseRepository.getPurchaseParameters().email,
                                            invoiceNo,
                                            workOrderGuid,
                                            fpsPaymentParameters?.message
                                    )
                                }
                            }
                        },
                        isPaymentProcessed = true
                )
            }
            // Runs after the assignment above so it reads the target just stored.
            sendNavigationTarget()
        }
    }

    fun getInvoiceForInvoiceStatus() {
        viewModelScope.launch {
            // Starts at 801 so the loop body runs at least once.
            var statusId = 801

            // Nothing to poll for until saveShoppingCart has set actionData.
            val info = actionData.value ?: return@launch

            // Poll every two seconds while the invoice status stays 801
            while(statusId == 801) {
                _isLoading.value = true
                try {
                    kotlinx.coroutines.delay(2000)
                    val response = withContext(Dispatchers.IO) {
                        // The fetch runs on the IO dispatcher. The two-second delay before it
                        // applies to the first request too.
                        InvoiceStatusFetcher(this@PersonalizedOfferConfirmViewModel, info).fetch()
                    }
                    // A missing response or field is treated as 801, so the loop keeps polling.
                    // Any other value ends it after one more pass through the code below.
                    statusId =
                            response
                                    ?.responseResult
                                    ?.getInvoiceForInvoiceStatus?.statusIdInvoice ?: 801

                    // For example, status 200 with pageActionId 5 emits 5 and stops. Status 200
                    // with no pageActionId stops silently.
                    if (statusId != 801) {
                        response?.responseResult?.getInvoiceForInvoiceStatus?.pageActionId
                                ?.let { _pageActionId.sendEvent(it) }
                    }
                } catch (e: Throwable) {
                    // Any failure stores a value other than 801 so the loop exits after the error
                    // is reported.
                    statusId = 9999
                    handleError(e)
                }
                // Loading is cleared at the end of each round and set again at the start of the
                // next, so it flickers between polls.
                _isLoading.value = false
            }
        }
    }

    /**
     * Polls every two seconds while the status is WIP. Any other status, including PENDING, ends
     * the loop. PENDING emits nothing because of the check below.
     */
    fun periodicGetInvoiceForPaymentStatus() {
        viewModelScope.launch {
            var statusId: PaymentStatusId? = PaymentStatusId.WIP

            val info = actionData.value ?: return@launch

            while(statusId == PaymentStatusId.WIP) {
                _isLoading.value = true
                try {
                    kotlinx.coroutines.delay(2000)
                    val response = withContext(Dispatchers.IO) {
                        PaymentStatusFetcher(this@PersonalizedOfferConfirmViewModel, info).fetch()
                    }

                    val responseResult: GetInvoiceForPaymentStatusResponse.ResponseResult? = response.responseResult

                    // A missing result counts as FAIL, which ends polling and may emit a failure
                    // status.
                    statusId = responseResult?.getInvoiceForPaymentStatus?.statusId ?: PaymentStatusId.FAIL

                    // Only final states publish. The PaymentStatus event goes out first, then any
                    // page action or rollback count.
                    if (statusId != PaymentStatusId.WIP && statusId != PaymentStatusId.PENDING) {
                        responseResult?.getInvoiceForPaymentStatus?.toPaymentStatus()?.let { paymentStatus
                            -> _paymentStatus.sendEvent(paymentStatus)
                        }

                        val pageActionId = responseResult?.getInvoiceForPaymentStatus?.pageActionId
                        // A COMPLETE result with pageActionId 7 emits 7. Page action 101, or a
                        // missing id, emits no page action event.
                        if (statusId == PaymentStatusId.COMPLETE && pageActionId != null && pageActionId != 101) {
                            _pageActionId.sendEvent(pageActionId)
                        }

                        if (statusId == PaymentStatusId.FAIL || statusId == PaymentStatusId.CANCEL || statusId == PaymentStatusId.REFUND) {
                            responseResult?.getInvoiceForPaymentStatus?.countRollbackCartPage
                                    ?.let { _countRollbackCartPage.sendEvent(it) }
                        }

                    }
                } catch (e: Throwable) {
                    // Failure stops the loop; handleError decides whether a message is shown.
                    statusId = PaymentStatusId.FAIL
                    handleError(e)
                }
            }

            // Unlike the invoice poll, loading is cleared once, after polling ends.
            _isLoading.value = false
        }
    }

    /**
     * Builds a fresh DataSource, so any earlier navigationTarget and isPaymentProcessed return to
     * their defaults.
     */
    fun refresh() {
        viewModelScope.launch {
            _isLoading.value = true
            dataSource.value = DataSource(request?.responseOfShoppingCart)
            _isLoading.value = false
        }
    }

    /**
     * The network save runs on IO. Both success and failure end with loading cleared, and failures
     * reach the UI only through handleError.
     */
    fun saveShoppingCart() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val purchaseParameters = purchaseRepository.getPurchaseParameters()
                val response = withContext(Dispatchers.IO) {
                    CampaignCheckoutSaver(this@PersonalizedOfferConfirmViewModel, purchaseParameters).save()
                }

                // Passes the parameters read before the save so the navigation choice matches what
                // was submitted.
                saveCheckoutResult(response, purchaseParameters)
            } catch (e: Throwable) {
                handleError(e)
            }
            _isLoading.value = false
        }
    }

    /**
     * Stores every gateway's parameters from the response whatever method was selected; missing
     * strings become "". Then it builds the Info used by the pollers and starts payment.
     */
    private suspend fun saveCheckoutResult(response: SaveShoppingCartForCampaignCheckOutResponse, purchaseParameters: PurchaseRepository.PurchaseParameters) {
        val scc = response.responseResult?.saveShoppingCartForCampaignCheckOut
        val popupContent = scc?.popupContent

        purchaseRepository.sourceWeChatPayParameters(scc?.weChatPayParameters)
        purchaseRepository.sourceAliPayParameters(scc?.appStr)
        purchaseRepository.sourcePayPalParameters(
                scc?.urlPaypal ?: "",
                scc?.returnUrl ?: "",
                scc?.cancelUrl ?: ""
        )
        purchaseRepository.sourceHsbcInstallmentParameters(
                scc?.hsbcInstallmentForm ?: "",
                scc?.returnUrl ?: "",
                scc?.cancelUrl ?: ""
        )
        purchaseRepository.sourceScbInstallmentParameters(
                scc?.scbInstallmentForm ?: "",
                scc?.returnUrl ?: "",
                scc?.cancelUrl ?: ""
        )
        // FPS parameters are replaced only when the response asks for a popup; otherwise the
        // repository keeps whatever FPS values it already held. Inside this branch scc is known to
        // be non-null.
        if (scc?.isPopup == true) {
            purchaseRepository.sourceFPSParameters(
                    popupContent?.iconGratus ?: "",
                    popupContent?.iconFPS ?: "",
                    popupContent?.title ?: "",
                    popupContent?.desc ?: "",
                    scc.qrCode ?: "",
                    popupContent?.buttonRight?.buttonName ?: "",
                    popupContent?.buttonRight?.isEnable ?: false,
                    popupContent?.buttonRight?.isShow ?: false,
                    scc.invoiceNo,
                    scc.workOrderGuid,
                    scc.message
            )
        }
        purchaseRepository.sourcePayMeParameters(
                scc?.payMeResponse?.webLink ?: "",
                scc?.returnUrl ?: "",
                scc?.cancelUrl ?: ""
        )
        purchaseRepository.sourceOctopusParameters(
                scc?.octopusResponse?.currency ?: "",
                scc?.octopusResponse?.channelType ?: "",
                scc?.octopusResponse?.envType ?: "",
                scc?.octopusResponse?.amount ?: "",
                scc?.octopusResponse?.payGate ?: "",
                scc?.octopusResponse?.payType ?: "",
                scc?.octopusResponse?.orderRef ?: "",
                scc?.octopusResponse?.remark ?: "",
                scc?.octopusResponse?.merchantId ?: ""
        )
        // Booking is chosen only when the method is not PAY_CENTER and the form type requires
        // booking. A PAY_CENTER payment on a booking form still gets CampaignThankYou.
        val navigationTarget = when {
            (purchaseParameters.selectedPaymentMethodId != PaymentMethodId.PAY_CENTER.value) &&  purchaseParameters.formTypeId.isRequireBooking() -> {
                NavigationTarget.Booking(
                        scc?.workOrderGuid,
                        scc?.invoiceNo,
                        purchaseParameters.shoppingCartTypeId,
                        purchaseParameters.formTypeId,
                        scc?.message
                )
            }
            else -> {
                NavigationTarget.CampaignThankYou(scc?.invoiceNo, scc?.workOrderGuid, scc?.message)
            }
        }
        // pageActionId falls back to -1 when the response has none.
        _actionData.value = Info(
                scc?.pageActionId ?: -1,
                scc?.invoiceNo,
                scc?.workOrderGuid,
                scc?.message,
                navigationTarget
        )

        // Reads the parameters again after the source calls above, rather than using the
        // parameters passed in.
        dispatchPayment(purchaseRepository.getPurchaseParameters())
    }

    /**
     * Maps the selected method id to the manager that starts it; the web flows share a title from
     * resources. Ids with no gateway fall through to the final branch.
     */
    private suspend fun dispatchPayment(purchaseParameters: PurchaseRepository.PurchaseParameters) {
        val selectedPayment = purchaseParameters.selectedPaymentMethodId
        val title = getApplication<Application>().getString(R.string.common_payment)

        when (selectedPayment) {
            PaymentMethodId.WECHAT_BLUE_OCEAN.value -> {
                with(purchaseParameters.weChatPayParameters) {
                    weChatPayManager.pay(
                            this?.partnerid,
                            this?.prepayid,
                            this?.noncestr,
                            this?.timestamp,
                            this?.sign,
                            this?.appid
                    )
                }
            }
            PaymentMethodId.ALIPAY_BLUE_OCEAN.value -> {
                aliPayManager.payWithBlueOcean(purchaseParameters.aliPayParameters)
            }
            // The three HSBC instalment ids share one web flow fed by the stored HSBC form.
            PaymentMethodId.HSBC_6_MONTHS.value,
            PaymentMethodId.HSBC_12_MONTHS.value,
            PaymentMethodId.HSBC_24_MONTHS.value -> {
                with(purchaseParameters.hsbcInstallmentParameters) {
                    webPaymentManager.pay(
                            title,
                            this?.source ?: "",
                            this?.returnUrl ?: "",
                            this?.cancelUrl ?: "",
                            PersonalizedOfferConfirmFragment::class.java.name
                    )
                }
            }
            PaymentMethodId.PAY_PAL.value,
            PaymentMethodId.PAY_PAL_GROUP_BUY.value -> {
                // PayPal and its group-buy variant use the same stored PayPal URLs.
                with(purchaseParameters.payPalParameters) {
                    webPaymentManager.pay(
                            title,
                            this?.source ?: "",
                            this?.returnUrl ?: "",
                            this?.cancelUrl ?: "",
                            PersonalizedOfferConfirmFragment::class.java.name
                    )
                }
            }
            PaymentMethodId.SCB.value -> {
                // Same web flow as the others but fed by the SCB instalment form.
                with(purchaseParameters.scbInstallmentParameters) {
                    webPaymentManager.pay(
                            title,
                            this?.source ?: "",
                            this?.returnUrl ?: "",
                            this?.cancelUrl ?: "",
                            PersonalizedOfferConfirmFragment::class.java.name
                    )

                }
            }
            PaymentMethodId.FPS.value -> {

                // Uses the FPS parameters that saveCheckoutResult stored only when the response
                // requested a popup.
                with(purchaseParameters.fpsPaymentParameters) {
                    fpsPaymentManager.pay(
                            iconGratus = this?.iconGratus ?: "",
                            iconFPS = this?.iconFPS ?: "",
                            title = this?.title ?: "",
                            desc = this?.desc ?: "",
                            qrCode = this?.qrCode ?: "",
                            buttonName = this?.buttonName ?: "",
                            isEnable = this?.isEnable ?: false,
                            isShow = this?.isShow ?: false,
                            invoiceNo = this?.invoiceNo,
                            workOrderGuid = this?.workOrderGuid)}

            }
            PaymentMethodId.HSBC_PAY_ME.value -> {
                // PayMe is not started here; the link is published and an observer of payMe opens
                // it.
                _payMe.value = purchaseParameters.payMePaymentParameters?.source ?: ""
            }
            PaymentMethodId.OCTOPUS.value -> {
                with(purchaseParameters.octopusPaymentParameters) {
                    octopusManager.pay(
                            currency = this?.currency ?: "",
                            channelType = this?.channelType ?: "",
                            envType = this?.envType ?: "",
                            amount = this?.amount ?: "",
                            payGate = this?.payGate ?: "",
                            payType = this?.payType ?: "",
                            orderRef = this?.orderRef ?: "",
                            remark = this?.remark ?: "",
                            merchantId = this?.merchantId ?: ""
                    )
                }
            }
            else -> {
                // With no gateway to start and no navigation target yet, a PageActionEventSender
                // is built inside a new coroutine from the recorded Info and this ViewModel.
                if(dataSource.value?.navigationTarget == null )
                    actionData.value?.let {
                        viewModelScope.launch {
                            PageActionEventSender(
                                it,
                                this@PersonalizedOfferConfirmViewModel
                            )
                        }
                    }
                // Marks payment processed, which reloads controllerItems. If dataSource is null it
                // stays null.
                dataSource.value = dataSource.value?.copy(isPaymentProcessed = true)
            }
        }
    }

    /**
     * Lets the fragment mark or reset the processed flag; it goes through dataSource, so the item
     * list reloads.
     */
    fun setIsPaymentProcessed(isPaymentProcessed: Boolean) {
        viewModelScope.launch {
            // Has no effect while dataSource is null.
            dataSource.value = dataSource.value?.copy(isPaymentProcessed = isPaymentProcessed)
        }
    }

    /**
     * One immutable snapshot of screen state. Changes are made with copy so each change is a new
     * value for switchMap.
     */
    data class DataSource(
            val responseOfShoppingCart: GetShoppingCartByGuidResponse?,
            val navigationTarget: NavigationTarget? = null,
            val isPaymentProcessed: Boolean = false
    )

    /**
     * Result of one checkout save: its page action id, which is -1 when missing, invoice and work
     * order references, and the target chosen for it.
     */
    data class Info(
            val pageActionId: Int,
            val invoiceNo: String?,
            val workOrderGuid: String?,
            val message: JsonElement?,
            val navigationTarget: NavigationTarget?
    )

    /**
     * Destinations a navigation observer can receive. The methods here build ProductThankYou,
     * ProductThankYouThenRegistration, CampaignThankYou, RegistrationThenCampaignThankYou and
     * Booking.
     */
    sealed class NavigationTarget {
        data class MemberRegistrationWithUserInfo(
                val gender: String?,
                val mobileNoCountryCode: String?,
                val mobileNo: String?,
                val email: String?,
                val invoiceNo: String?,
                val workOrderGuid: String?,
                val message: JsonElement?,
                val isRequireBooking: Boolean
        ) : NavigationTarget()

        /**
         * For guests after a product purchase; it carries the contact details entered at checkout.
         */
        data class ProductThankYouThenRegistration(
                val mobileNoCountryCode: String?,
                val mobileNo: String?,
                val email: String?,
                val invoiceNo: String?,
                val workOrderGuid: String?
        ) : NavigationTarget()

        /**
         * Campaign counterpart of the guest path above; it also keeps gender and the checkout
         * message.
         */
        data class RegistrationThenCampaignThankYou(
                val gender: String?,
                val mobileNoCountryCode: String?,
                val mobileNo: String?,
                val email: String?,
                val invoiceNo: String?,
                val workOrderGuid: String?,
                val message: JsonElement?
        ) : NavigationTarget()

        data class MemberRegistrationWithQueryString(val queryString: String?) : NavigationTarget()

        /**
         * Built by saveCheckoutResult when the form type needs booking; it keeps the cart and form
         * types for the booking screen.
         */
        data class Booking(
                val workOrderGuid: String?,
                val invoiceNo: String?,
                val shoppingCartTypeId: ShoppingCartTypeId,
                val formTypeId: FormTypeId,
                val message: JsonElement?
        ): NavigationTarget()

        data class ProductThankYou(val invoiceNo: String?, val workOrderGuid: String?) : NavigationTarget()
        data class CampaignThankYou(val invoiceNo: String?, val workOrderGuid: String?, val message: JsonElement?) : NavigationTarget()
        data class SubscriptionThankYou(val invoiceNo: String?, val workOrderGuid: String?) : NavigationTarget()
        /**
         * Unlike the other targets, all of its fields are non-null strings.
         */
        data class PaymentError(
                val paymentStatusMessage: String,
                val invoiceNumber: String,
                val paymentReferenceNumber: String,
                val errorMessage: String
        ) : NavigationTarget()
        object GroupBuyThankYou : NavigationTarget()
    }
}
