/*
 * Runs the confirmation step of a two-step treatment cart. It loads the cart and turns it into
 * display items plus the data checkout needs, then submits the checkout with the chosen payment
 * details. All screen data sits in one immutable view state; each method reads it through
 * currentState(), copies it with changes and posts the copy. Checkout reads the cart form JSON,
 * term ids and payment fields from that state, so setPaymentInfo and getShoppingCartForTreatment
 * should run first. errorMessage and navigationTarget stay set until the view calls the matching
 * reset method.
 */
package com.torrenor.gratus.ui.twostepcartconfirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Owns an AfterLoginViewModel that it builds itself from the injected dependencies. It uses that
 * object only after a checkout response carries a new user token.
 */
class TwoStepCartConfirmViewModel @Inject constructor(
    private val gson: Gson,
    private val treatmentRepository: TreatmentRepository,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val apiManager: ApiManager,
    private val deviceHelper: DeviceHelper,
    private val analyticsManager: AnalyticsManager,
    private val appDatabase: AppDatabase,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Fixed for this screen. The same id goes into the cart request and into the checkout payload,
     * so both calls work on the same cart.
     */
    private val shoppingCartTypeId = ShoppingCartTypeId.TWO_STEP.value
    /**
     * Holds every request this view model starts, so onCleared can cancel all of them in one call.
     */
    private val disposables = CompositeDisposable()
    private val viewStateLiveData = MutableLiveData<TwoStepCartConfirmViewState>()
    private val afterLoginViewModel: AfterLoginViewModel

    /**
     * Falls back to a fresh initial state when the LiveData holds no value, so callers never see
     * null.
     */
    private fun currentState() = viewStateLiveData.value ?: TwoStepCartConfirmViewState.initial()

    init {
        // Seeds the LiveData so that observers receive a complete state before any request
        // finishes.
        viewStateLiveData.value = TwoStepCartConfirmViewState.initial()
        afterLoginViewModel = AfterLoginViewModel(
            apiManager,
            userManager,
            appDatabase,
            purchaseRepository,
            commonRepository,
            commonV4Repository,
            application
        )
    }

    fun getAppPageSectionsForAppPage() {
        // The response is discarded, and errors are swallowed by turning them into an empty
        // response model. The call therefore has no effect on the view state.
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15037))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    fun getShoppingCartForTreatment() {
        // The loading flag is set at once on the caller's thread. The matching clear happens in
        // whichever state map or onErrorReturn produces.
        viewStateLiveData.value = currentState().copy(isLoading = true)
        disposables += apiManager.getShoppingCartForTreatment(GetShoppingCartForTreatmentRequestModel(shoppingCartTypeId = shoppingCartTypeId))
            .map { responseModel ->
                val controllerItemList = mutableListOf<TwoStepCartConfirmControllerItem>()

                // The step header marks the second step as done and the first as not done.
                controllerItemList.add(
                    TwoStepCartConfirmControllerItem.TwoStepsItem(
                        R.string.treatment_cart_payment_step2_title,
                        R.string.treatment_cart_payment_step3_title,
                        isStep1Checked = false,
                        isStep2Checked = true
                    )
                )

                // Adds one row per cart line, with -1, an empty image path and an empty name when
                // those fields are missing. The row's last text depends on isEnabled. When
                // isEnabled is true it shows itemTypeRemarkExpiry; when it is false or null it
                // shows remark. For example, a line with isEnabled = null counts as disabled and
                // shows its remark.
                responseModel.shoppingCartDtl?.forEach {
                    controllerItemList.add(
                        TwoStepCartConfirmControllerItem.TreatmentItem(
                            it.itemTypeId ?: -1,
                            it.multimedia?.firstOrNull()?.filePath ?: "",
                            it.itemTypeName.fromHtml() ?: "",
                            currencyManager.format(it.unitPriceDiscounted ?: 0.0),
                            it.isEnabled == true,
                            if (it.isEnabled == true) (it.itemTypeRemarkExpiry ?: "") else (it.remark ?: "")
                        )
                    )
                }

                controllerItemList.add(TwoStepCartConfirmControllerItem.DividerItem(1))
                controllerItemList.add(
                    TwoStepCartConfirmControllerItem.PriceItem(
                        R.string.payment_prices_subtotal, currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0)
                    )
                )
                // Discounts are shown with a leading minus sign added to the formatted amount. A
                // missing discount becomes 0.0, so the row still appears, as a minus sign followed
                // by the formatted zero.
                controllerItemList.add(
                    TwoStepCartConfirmControllerItem.PriceItem(
                        R.string.payment_prices_promotion,
                        "-${currencyManager.format(responseModel.discountAmtPromotionCode ?: 0.0)}"
                    )
                )
                controllerItemList.add(
                    TwoStepCartConfirmControllerItem.PriceItem(
                        R.string.payment_prices_referral,
                        "-${currencyManager.format(responseModel.discountAmtReferralCode ?: 0.0)}"
                    )
                )
                controllerItemList.add(
                    TwoStepCartConfirmControllerItem.PriceItem(
                        R.string.payment_prices_subtotal, currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0)
                    )
                )
                controllerItemList.add(TwoStepCartConfirmControllerItem.DividerItem(2))
                // currentState() is read when the response arrives, not when the request starts. A
                // card number set through setPaymentInfo before then gets its own row, and a blank
                // one adds no row.
                currentState().maskNumber.takeIf { it.isNotBlank() }?.let {
                    controllerItemList.add(TwoStepCartConfirmControllerItem.CreditCardNumberItem(it))
                }

                val termsAndConditionJsonArray = JsonArray()

                // Each term that has an id becomes an object with a single term_and_condition_id
                // key. Terms with a null id are skipped. The array is stored in the state and
                // later sent unchanged by checkout.
                responseModel.termAndCondition?.forEach {
                    it.termAndConditionId?.let {
                        val termId = JsonObject()
                        termId.addProperty("term_and_condition_id", it)
                        termsAndConditionJsonArray.add(termId)
                    }
                }

                // itemTypeId and trackingObject come from the first cart line only, with -1
                // and null when the cart is empty. If building the state throws, for example when
                // shoppingCartFormJson cannot be parsed, onErrorReturn logs it and shows the
                // retry item.
                currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItemList,
                    totalPrice = currencyManager.format(responseModel.totalAmt),
                    shoppingCartFormJsonObject = gson.fromJson(responseModel.shoppingCartFormJson, JsonObject::class.java),
                    termAndConditionIdsJsonArray = termsAndConditionJsonArray,
                    itemTypeId = responseModel.shoppingCartDtl?.firstOrNull()?.itemTypeId ?: -1,
                    trackingObject = responseModel.shoppingCartDtl?.firstOrNull()?.trackingObject
                )
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // Fall back to the initial state with only a retry item
                TwoStepCartConfirmViewState.initial().copy(
                    isLoading = false,
                    controllerItems = listOf(TwoStepCartConfirmControllerItem.RetryItem)
                )
            }
            .subscribe { state ->
                viewStateLiveData.value = state
            }
    }

    /**
     * Clearing the composite disposes in-flight cart and checkout requests. Their results then
     * never reach the LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The view calls this once it has shown the message. Otherwise the error would be shown again
     * on the next emission of the same state.
     */
    fun resetErrorMessage() {
        viewStateLiveData.value = currentState().copy(errorMessage = null)
    }

    /**
     * The view calls this after navigating, so that a later state emission does not repeat the
     * navigation.
     */
    fun resetNavigateTarget() {
        viewStateLiveData.value = currentState().copy(navigationTarget = null)
    }

    fun saveShoppingCartForTreatmentCheckOutForTwoStep() {
        // The click is logged before any validation or request, so it is recorded even when the
        // checkout then fails.
        analyticsManager.logClickEvent(
            screenNameKey = "two_step_cart",
            module = "checkout",
            appPageId = 15165,
            appPageSectionId = 15486,
            action = "purchase",
            trackingJson = currentState().trackingObject
        )

        viewStateLiveData.value = currentState().copy(isLoading = true)

        // No copy is made. The keys are written into the JsonObject held by the current state, and
        // addProperty replaces existing keys. A second attempt therefore overwrites the same
        // entries. When no cart form was loaded, a new empty object is used.
        val jsonObject = currentState().shoppingCartFormJsonObject ?: JsonObject()
        jsonObject.addProperty("credit_card_token_braintree", currentState().tokenBraintree)
        jsonObject.addProperty("mask_number", currentState().maskNumber)
        jsonObject.addProperty("payment_method_id", currentState().selectedPaymentMethodId)
        jsonObject.addProperty("shopping_cart_type_id", shoppingCartTypeId)
        jsonObject.addProperty("payment_method_nonce_braintree", currentState().paymentMethodNonce)
        jsonObject.add("term_and_condition_ids", currentState().termAndConditionIdsJsonArray)

        // subscribeOn moves the request to the io scheduler, and observeOn brings the result back
        // to the main thread. That is where LiveData's setValue must be called.
        disposables +=
            treatmentRepository.saveShoppingCartForTreatmentCheckOutForTwoStep(jsonObject)
                .map {
                    // The nested response is read safely. A missing responseResult or missing
                    // checkout section falls through to the plain isLoading = false state.
                    it.responseResult?.saveShoppingCartForTreatmentCheckOutForTwoStep?.let { response ->
                        val userToken = response.token
                        // When the response carries a token, it replaces the stored user token
                        // before the follow-up after-login calls run. A missing expiresIn is
                        // stored as 0.
                        if (userToken != null) {
                            val token = TokenModel.from(
                                userToken.accessToken,
                                userToken.refreshToken,
                                userToken.expiresIn ?: 0L,
                                userToken.tokenType
                            )
                            userManager.setUserToken(token)
                            afterLoginViewModel.callExtraAPI()
                        }

                        // The early return from map sends the workOrderGuid with the navigation
                        // target. The thank-you screen is reached only through this branch.
                        response.workOrderGuid?.let { workOrderGuid ->
                            return@map currentState().copy(
                                isLoading = false,
                                navigationTarget = TwoStepCartConfirmViewState.NavigationTarget.TwoStepThankYou(workOrderGuid)
                            )
                        }
                    }

                    // Without a workOrderGuid the state is returned as read, with isLoading
                    // cleared.
                    currentState().copy(isLoading = false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    // onErrorReturn sits after observeOn, so it also catches exceptions thrown
                    // inside map. The existing state, including the payment fields, is kept, and
                    // only the loading flag and message change.
                    currentState().copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(throwable)
                    )
                }
                .subscribe { state ->
                    viewStateLiveData.value = state
                }
    }

    /**
     * Stores the payment choice without any request. Checkout reads these four values later, and
     * the cart build reads maskNumber to decide whether to show the card row.
     */
    fun setPaymentInfo(
        selectedPaymentMethodId: Int,
        tokenBraintree: String,
        maskNumber: String,
        paymentMethodNonce: String
    ) {
        viewStateLiveData.value = currentState().copy(
            selectedPaymentMethodId = selectedPaymentMethodId,
            tokenBraintree = tokenBraintree,
            maskNumber = maskNumber,
            paymentMethodNonce = paymentMethodNonce
        )
    }

    /**
     * Exposes the state as read-only LiveData, so only this class can post new states.
     */
    fun viewStateLiveData(): LiveData<TwoStepCartConfirmViewState> {
        return viewStateLiveData
    }
}
