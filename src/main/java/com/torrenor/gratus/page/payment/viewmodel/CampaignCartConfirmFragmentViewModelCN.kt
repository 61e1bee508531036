/*
 * Runs the confirm step of a campaign cart checkout and reports each stage to the fragment through
 * PublishSubjects, which do not replay, so events sent before a fragment subscribes are lost.
 * onViewCreated stores the payment method and locations and loads the cart. onProceedClicked
 * builds a checkout request from those fields and the injected CampaignCartParams, saves it, keeps
 * the response in responseModel, and then starts the step that matches paymentMethodId.
 * getInvoiceStatus polls the invoice named by responseModel, so it only has data to send after a
 * checkout has succeeded.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.annotation.SuppressLint
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForPaymentStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForCampaignRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForCampaignCheckOutRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForCampaignCheckOutResponseModel
import com.torrenor.gratus.config.PaymentResultStatusCN
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentScope
class CampaignCartConfirmFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val databaseManager: DatabaseManager,
    private val aliPayManager: AliPayManager,
    private val weChatPayManager: WeChatPayManager,
    private val analyticsManager: AnalyticsManager,
    private val campaignCartParams: CampaignCartParams,
    private val gson: Gson
) : BaseFragmentViewModel() {

    /**
     * Emits each cart response loaded by onViewCreated.
     */
    val shoppingCartSubject: PublishSubject<GetShoppingCartForCampaignResponseModel> =
        PublishSubject.create()
    /**
     * When null, onProceedClicked sends SKIN_SNAP_CAMPAIGN instead.
     */
    var shoppingCartTypeId: Int? = null
    /**
     * Parsed as JSON for the click event in onProceedClicked; a parse exception gives an empty
     * JsonObject.
     */
    var trackingObjectString: String? = null
    /**
     * Set by onViewCreated; after checkout it chooses which payment branch runs.
     */
    var paymentMethodId: Int? = null
    var selectedLocations: ArrayList<CartDtlLocationModel>? = null
    var itemTypeId: Int? = null
    var itemTypeName: String? = null
    var totalAmt: Double? = null
    /**
     * Fires after a successful checkout with paymentMethodId 1.
     */
    val onFreeTrialPaymentSuccessSubject: PublishSubject<Unit> =
        PublishSubject.create()

    /**
     * Carries data.url, or an empty string when it is null, after a checkout with paymentMethodId
     * 30.
     */
    val changeToInstallPayCNSubject: PublishSubject<String> =
        PublishSubject.create()

    /**
     * Holds returnUrl from a method 30 checkout response.
     */
    var payReturnUrl: String? = null

    /**
     * True when status polling subscribes; false when it completes or fails.
     */
    val onWaitPayLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Final outcome: true only for SUCCESS; false for FAIL, for an error, or when polling stops
     * with no final status.
     */
    val onPayCNStatusSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Last checkout response. getInvoiceStatus reads invoiceNo and workOrderGuid from it, and both
     * are null if no checkout has succeeded.
     */
    var responseModel: SaveShoppingCartForCampaignCheckOutResponseModel? = null

    /**
     * Sends the request for page 15032 and discards the result; an error becomes an empty response
     * model, so nothing reaches the caller.
     */
    fun getAppPageSectionsForAppPage() {
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15032))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    @SuppressLint("CheckResult")
    fun getInvoiceStatus() {
        var complete = false

        val model = GetInvoiceForPaymentStatusRequestModel(
            invoiceNo = responseModel?.invoiceNo,
            queryString = null,
            workOrderGuid = responseModel?.workOrderGuid
        )

        // The captured flag is set once a final status is seen; takeUntil below then ends the
        // polling, and the completion hook reads the flag.
        val statusObservable = apiManager.getInvoiceForPaymentStatus(model)
            .flatMap {
                // Example: the statuses PENDING, PENDING, SUCCESS set the flag to false, false,
                // true; takeUntil passes the SUCCESS item and then completes.
                complete = when (it.statusId) {
                    PaymentResultStatusCN.PENDING.value -> {
                        false
                    }
                    PaymentResultStatusCN.SUCCESS.value -> {
                        true
                    }
                    PaymentResultStatusCN.FAIL.value -> {
                        true
                    }
                    else -> {
                        // A throw inside flatMap becomes onError, which stops the repeat and
                        // reaches the error handler, and that handler reports failure.
                        throw Exception("Some Exception")
                    }
                }

                Observable.just(it)
            }

        // Poll the payment status every 2 seconds, at most 10 times, until it is no longer pending
        statusObservable
            .repeatWhen { it.delay(2000, TimeUnit.MILLISECONDS) }
            .take(10)
            .takeUntil { it.statusId != PaymentResultStatusCN.PENDING.value }
            .doOnSubscribe {
                onWaitPayLoadingSubject.onNext(true)
            }
            .doOnComplete {
                onWaitPayLoadingSubject.onNext(false)
                // After ten PENDING replies, take(10) completes with the flag still false, so
                // failure is reported here; after a final status the subscriber has already
                // reported it.
                if (!complete) {
                    onPayCNStatusSubject.onNext(false)
                }
            }
            .subscribe({
                // takeUntil lets at most one non-pending item through, so the outcome is emitted
                // once per polling run.
                if (it.statusId != null) {
                    if (it.statusId != PaymentResultStatusCN.PENDING.value) {
                        onPayCNStatusSubject.onNext(it.statusId == PaymentResultStatusCN.SUCCESS.value)
                    }
                }
            }, {
                // Errors bypass doOnComplete, so the loading state is cleared here as well.
                onWaitPayLoadingSubject.onNext(false)
                onPayCNStatusSubject.onNext(false)
            })
    }

    fun onProceedClicked() {
        // A parse exception falls back to an empty object, so the click is still logged.
        val trackingObject = try {
            gson.fromJson(trackingObjectString, JsonObject::class.java)
        } catch (e: Exception) {
            JsonObject()
        }

        // Logged before the request is sent, so the click is recorded even when saving fails.
        analyticsManager.logClickEvent(
            screenNameKey = "campaign_cart_final",
            module = "checkout",
            appPageId = 15032,
            appPageSectionId = 15130,
            action = "purchase",
            trackingJson = trackingObject
        )

        val requestModel = SaveShoppingCartForCampaignCheckOutRequestModel().apply {
            // Copies the list so later changes to selectedLocations do not alter the request.
            locations = selectedLocations?.let { ArrayList(it) }
            this.shoppingCartTypeId = this@CampaignCartConfirmFragmentViewModelCN.shoppingCartTypeId ?: ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value
            this.paymentMethodId = this@CampaignCartConfirmFragmentViewModelCN.paymentMethodId
            this.paymentMethodNonceBraintree = campaignCartParams.nonce

            // An address is attached only when formTypeId is not 5 and the address is new; it is
            // then also flagged as the default.
            if (campaignCartParams.formTypeId != 5 && campaignCartParams.isNewAddress) {
                isNewAddress = true
                isDefaultAddress = true
                address = AddressModel(
                    contactPerson = campaignCartParams.selectedAddress.contactPerson,
                    contactNo = campaignCartParams.selectedAddress.contactNo,
                    flat = campaignCartParams.selectedAddress.flat,
                    floor = campaignCartParams.selectedAddress.floor,
                    block = campaignCartParams.selectedAddress.block,
                    street = campaignCartParams.selectedAddress.street,
                    building = campaignCartParams.selectedAddress.building,
                    districtId = campaignCartParams.selectedAddress.districtId,
                    isDefaultAddress = "1"
                )
            }
        }

        // The loading state clears on terminate or dispose. On success the affiliate cache is
        // cleared and the response is stored before the subscriber chooses a payment branch.
        apiManager
            .saveShoppingCartForCampaignCheckOut(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .doOnNext { databaseManager.clearAffiliateCache() }
            .doOnNext { responseModel = it }
            .subscribe({
                // Ids 10, 33, 36 and 39 go to aliPayManager with data.params; if data or params is
                // null, nothing happens.
                if (
                    paymentMethodId == 10
                    || paymentMethodId == 33
                    || paymentMethodId == 36
                    || paymentMethodId == 39
                ) {
                    it.data?.let {
                        it.params?.let {
                            aliPayManager.pay(it)
                        }
                    }
                } else if (paymentMethodId == 30) {
                    // The return URL is stored before the fragment is told to switch to the URL.
                    payReturnUrl = it.returnUrl
                    it.data?.let {
                        changeToInstallPayCNSubject.onNext(it.url ?: "")
                    }
                } else if (paymentMethodId == 7) {
                    // Passes six fields of data to weChatPayManager; if data is null, nothing
                    // happens.
                    it.data?.let {
                        weChatPayManager.pay(
                            it.partnerid,
                            it.prepayid,
                            it.noncestr,
                            it.timestamp,
                            it.sign,
                            it.wxAppId
                        )
                    }
                } else if (paymentMethodId == 1) {
                    // Method 1 needs no third-party step. Any id not matched above gets no action
                    // after a successful save.
                    onFreeTrialPaymentSuccessSubject.onNext(Unit)
                }
            }, {
                // Errors are turned into a message for display, and responseModel keeps its
                // previous value.
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
    }

    /**
     * Must run before onProceedClicked, which reads the payment method and locations stored here.
     */
    fun onViewCreated(paymentMethodId: Int?, selectedLocations: ArrayList<CartDtlLocationModel>?) {
        this.paymentMethodId = paymentMethodId
        // A null argument keeps any locations stored earlier; otherwise the list is copied.
        selectedLocations?.let {
            this.selectedLocations = ArrayList<CartDtlLocationModel>().apply {
                it.forEach { this.add(it) }
            }
        }

        // Always requests the SKIN_SNAP_CAMPAIGN cart, whatever shoppingCartTypeId holds.
        val requestModel = GetShoppingCartForCampaignRequestModel(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value
        )

        // The cart is pushed in doOnNext before the success callback hides the retry view; an
        // error shows the retry view instead.
        apiManager
            .getShoppingCartForCampaign(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { shoppingCartSubject.onNext(it) }
            .subscribe(
                {
                    retryViewVisibilitySubject.onNext(View.GONE)
                },
                {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}
