/*
 * Backs the two-step treatment cart's payment screen by holding one TwoStepCartViewState in a
 * LiveData and replacing it with modified copies as network results and user taps arrive.
 * getPayment first trades an authorization code, if setAuthorizationCode stored one, for a user
 * token and then calls requestCreditCard. requestCreditCard builds the screen rows from payment
 * methods and saved cards, and in a separate request chain loads the cart to get its form JSON,
 * total and add-card URL. The selection methods rewrite the rows and the chosen method and card,
 * and the checkout method checks that choice before setting a navigation target. The view consumes
 * the navigation and error fields and clears them with resetNavigateTarget and resetErrorMessage.
 */
package com.torrenor.gratus.ui.twostepcart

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
import com.torrenor.gratus.api.model.request.GetCreditCardUrlForAddCreditCardRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel
import com.torrenor.gratus.api.model.request.GetPaymentMethodsForPaymentRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.utils.AppUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Pair
import timber.log.Timber

/**
 * Dependencies come in through injection, and application is passed on to AndroidViewModel so
 * getApplication can later resolve the string resources used for checkout validation messages.
 */
class TwoStepCartViewModel @Inject constructor(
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
    private val accessLogManager: AccessLogManager,
    private val appDatabase: AppDatabase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Set by setAuthorizationCode and used by getPayment. It is cleared only after a successful
     * token exchange, so a failed exchange leaves it set and the next getPayment call tries the
     * exchange again.
     */
    private var authorizationCode: String? = null
    /**
     * Sent with both the cart request and the payment-methods request, so both ask for the
     * two-step cart type.
     */
    private val shoppingCartTypeId = ShoppingCartTypeId.TWO_STEP.value
    /**
     * Tracks every subscription started here so onCleared can stop pending network results from
     * writing into the state.
     */
    private val disposables = CompositeDisposable()
    /**
     * Seeded with the initial state, and every later update goes through copy, so fields that one
     * step does not name survive that step's change.
     */
    private val stateLiveData = MutableLiveData<TwoStepCartViewState>().apply {
        value = TwoStepCartViewState.initial()
    }
    /**
     * Built directly rather than injected; the only use in this class is running callExtraAPI
     * after getPayment stores a new token.
     */
    private val afterLoginViewModel =
        AfterLoginViewModel(apiManager, userManager, appDatabase, purchaseRepository, commonRepository, commonV4Repository, application)

    /**
     * Fixed header rows that every row list starts with: the step indicator with step 1 checked,
     * the payment title, then the add-card row. requestCreditCard appends method and card rows
     * after these, so these three always lead the list.
     */
    private fun createCartItems(): List<TwoStepCartControllerItem> {
        val items = mutableListOf<TwoStepCartControllerItem>()
        items.add(
            TwoStepCartControllerItem.TwoStepsItem(
                R.string.treatment_cart_payment_step2_title,
                R.string.treatment_cart_payment_step3_title,
                isStep1Checked = true,
                isStep2Checked = false
            )
        )

        items.add(
            TwoStepCartControllerItem.TitleItem(R.string.product_common_payment_delivery_select_payment_title)
        )
        items.add(
            TwoStepCartControllerItem.AddCardItem(
                R.string.product_common_payment_delivery_select_payment_btn_add,
                R.drawable.add
            )
        )

        return items
    }

    /**
     * Falls back to a fresh initial state when the LiveData holds null, so callers can call copy
     * without a null check.
     */
    private fun currentState(): TwoStepCartViewState {
        return stateLiveData.value ?: TwoStepCartViewState.initial()
    }

    /**
     * Fires the page-sections request with a fixed page id and ignores the result. Any error
     * becomes an empty response model, so the stream never ends in an error.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15053)
        )
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * With a non-blank authorization code it logs in first and loads cards only after the token is
     * stored. Without one it loads cards straight away.
     */
    fun getPayment() {
        if (!authorizationCode.isNullOrBlank()) {
            stateLiveData.value = currentState().copy(isLoading = true)
            // The authorization code is sent as the password with user type customer, and the
            // response is mapped to a TokenModel after the switch to the main thread.
            disposables += commonRepository.getAccessTokenForLogin(
                password = authorizationCode,
                userType = "customer"
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { TokenModel.from(it) }
                .doOnError {
                    // On failure the whole list becomes a single retry row and the helper's
                    // message is shown. The subscribe error handler below only logs, so this state
                    // change is all the user sees.
                    stateLiveData.value = currentState().copy(
                        isLoading = false,
                        controllerItems = listOf(TwoStepCartControllerItem.RetryItem),
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                    )
                }
                .subscribe({ tokenModel ->
                    userManager.setUserToken(tokenModel)
                    // Clearing the code makes later getPayment calls skip the token exchange and
                    // go straight to requestCreditCard.
                    authorizationCode = null
                    afterLoginViewModel.callExtraAPI()
                    // Called only after setUserToken, so the isLoggedIn check inside
                    // requestCreditCard runs after the new token has been stored.
                    requestCreditCard()
                }, { Timber.e(it) })
        } else {
            requestCreditCard()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes of every tracked subscription while leaving the container usable.
        disposables.clear()
    }

    fun onNewCardClicked() {
        // Does nothing until the cart chain in requestCreditCard has stored a non-blank add-card
        // URL. The target it sets stays in place until resetNavigateTarget clears it.
        val url = currentState().addCreditCardUrl?.takeIf { it.isNotBlank() } ?: return
        stateLiveData.value = currentState().copy(
            navigationTarget = TwoStepCartViewState.NavigationTarget.AddCreditCard(url)
        )
    }

    /**
     * Starts two independent request chains. The first is chosen by login state and the
     * isUnionPayHkEnabled flag and builds the payment rows; the second loads the cart and the
     * add-card URL. Each chain writes a copy of whatever state is current when its map runs, and
     * an error in either chain replaces the whole state with initialErrorState.
     */
    fun requestCreditCard() {
        // Clearing the form object first means checkout does nothing until the cart chain stores a
        // new one.
        stateLiveData.value = currentState().copy(isLoading = true, shoppingCartFormJsonObject = null)
        val getShoppingCartForTreatmentRequestModel = GetShoppingCartForTreatmentRequestModel(
            shoppingCartTypeId = shoppingCartTypeId
        )
        val getPaymentMethodsForPaymentRequestModel = GetPaymentMethodsForPaymentRequestModel(shoppingCartTypeId)
        val getCreditCardsForCreditCardListRequestModel = GetCreditCardsForCreditCardListRequestModel()

        // These locals are captured by the map lambdas below and are set while the cards are read.
        // The value -1 means no method is chosen, which checkout rejects with a message.
        var token = ""
        var maskNumber = ""

        var selectedPaymentMethod = -1

        // There are four cases: logged in with the flag, logged in without it, guest with the
        // flag, and guest without it. Only logged-in users get card rows.
        if (userManager.isLoggedIn()) {
            if (AppUtils.isUnionPayHkEnabled) {
                // zip waits for both the methods response and the cards response and emits once
                // with the pair. If either request fails, onErrorReturn turns the failure into the
                // retry state.
                disposables += Observables
                    .zip(
                        apiManager.getPaymentMethodsForPayment(getPaymentMethodsForPaymentRequestModel),
                        apiManager.getCreditCardsForCreditCardList(getCreditCardsForCreditCardListRequestModel)
                    )
                    .map { (getPaymentMethodsForPaymentResponseModel, getCreditCardsForCreditCardListResponseModel) ->
                        val creditCrads = mutableListOf<TwoStepCartControllerItem>()
                        // Every card becomes a row. A card marked default is shown selected, and
                        // its token and mask become the state's chosen card with method 1
                        // selected. If several cards are marked default, the last one read
                        // supplies the token and mask.
                        getCreditCardsForCreditCardListResponseModel.creditCard?.forEach { card ->
                            val tokenBraintree = card.tokenBraintree.orEmpty()
                            val cardMaskNumber = card.maskNumber.orEmpty()
                            val defaultCard = card.isDefault == true
                            val allowSelect = card.isAllowSelect == true
                            creditCrads.add(
                                TwoStepCartControllerItem.CreditCardItem(
                                    token = tokenBraintree,
                                    maskNumber = cardMaskNumber,
                                    isSelected = defaultCard,
                                    isEnabled = allowSelect
                                )
                            )
                            if (card.isDefault == true) {
                                token = card.tokenBraintree.orEmpty()
                                maskNumber = card.maskNumber.orEmpty()
                                selectedPaymentMethod = 1
                            }
                        }
                        // Method rows follow the header rows in the order the server lists them.
                        // Method 1 is followed directly by all card rows, method 3 gets a row of
                        // its own, and any other id is skipped. For example, methods [3, 1] with
                        // one default card give the header rows, method 3 unselected, method 1
                        // selected, then the card row.
                        val controllerItems = createCartItems().toMutableList()
                        getPaymentMethodsForPaymentResponseModel.paymentMethod?.forEach {
                            when (it.paymentMethodId) {
                                1 -> {
                                    controllerItems.add(
                                        TwoStepCartControllerItem.PaymentMethodItem(
                                            id = it.paymentMethodId ?: -1,
                                            drawableResource = R.drawable.logo_visa_master_ae,
                                            isSelected = it.paymentMethodId == selectedPaymentMethod
                                        )
                                    )
                                    controllerItems.addAll(creditCrads)
                                }

                                3 -> {
                                    controllerItems.add(
                                        TwoStepCartControllerItem.PaymentMethodItem(
                                            id = it.paymentMethodId ?: -1,
                                            drawableResource = R.drawable.unionpay,
                                            isSelected = it.paymentMethodId == selectedPaymentMethod
                                        )
                                    )
                                }

                                else -> {
                                }
                            }
                        }
                        // Fields not named here keep whatever currentState holds when this runs,
                        // including any cart fields the second chain has already written.
                        currentState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            selectedPaymentMethodId = selectedPaymentMethod,
                            tokenBraintree = token,
                            maskNumber = maskNumber
                        )
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        initialErrorState()
                    }
                    .subscribe { stateLiveData.value = it }
            } else {
                // Without the flag only cards are fetched, and a method-1 row is always added,
                // followed by the card rows, whether or not the server offers that method.
                disposables += apiManager.getCreditCardsForCreditCardList(getCreditCardsForCreditCardListRequestModel)
                    .map { getCreditCardsForCreditCardListResponseModel ->
                        val creditCrads = mutableListOf<TwoStepCartControllerItem>()
                        getCreditCardsForCreditCardListResponseModel.creditCard?.forEach { card ->
                            val tokenBraintree = card.tokenBraintree.orEmpty()
                            val cardMaskNumber = card.maskNumber.orEmpty()
                            val defaultCard = card.isDefault == true
                            val allowSelect = card.isAllowSelect == true
                            creditCrads.add(
                                TwoStepCartControllerItem.CreditCardItem(
                                    token = tokenBraintree,
                                    maskNumber = cardMaskNumber,
                                    isSelected = defaultCard,
                                    isEnabled = allowSelect
                                )
                            )
                            if (card.isDefault == true) {
                                token = card.tokenBraintree.orEmpty()
                                maskNumber = card.maskNumber.orEmpty()
                                selectedPaymentMethod = 1
                            }
                        }
                        val controllerItems = createCartItems().toMutableList()
                        controllerItems.add(
                            TwoStepCartControllerItem.PaymentMethodItem(
                                id = 1,
                                drawableResource = R.drawable.logo_visa_master_ae,
                                isSelected = 1 == selectedPaymentMethod
                            )
                        )
                        controllerItems.addAll(creditCrads)
                        currentState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            selectedPaymentMethodId = selectedPaymentMethod,
                            tokenBraintree = token,
                            maskNumber = maskNumber
                        )
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        initialErrorState()
                    }
                    .subscribe { stateLiveData.value = it }
            }
        } else {
            if (AppUtils.isUnionPayHkEnabled) {
                // Guests get method rows only. selectedPaymentMethod stays at -1, so no method row
                // is shown selected, and the state's selection and card fields keep their previous
                // values.
                disposables += apiManager.getPaymentMethodsForPayment(getPaymentMethodsForPaymentRequestModel)
                    .map { getPaymentMethodsForPaymentResponseModel ->
                        val controllerItems = createCartItems().toMutableList()
                        getPaymentMethodsForPaymentResponseModel.paymentMethod?.forEach {
                            when (it.paymentMethodId) {
                                1 -> {
                                    controllerItems.add(
                                        TwoStepCartControllerItem.PaymentMethodItem(
                                            id = it.paymentMethodId ?: -1,
                                            drawableResource = R.drawable.logo_visa_master_ae,
                                            isSelected = it.paymentMethodId == selectedPaymentMethod
                                        )
                                    )
                                }

                                3 -> {
                                    controllerItems.add(
                                        TwoStepCartControllerItem.PaymentMethodItem(
                                            id = it.paymentMethodId ?: -1,
                                            drawableResource = R.drawable.unionpay,
                                            isSelected = it.paymentMethodId == selectedPaymentMethod
                                        )
                                    )
                                }

                                else -> {
                                }
                            }
                        }
                        currentState().copy(
                            isLoading = false,
                            controllerItems = controllerItems
                        )
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        initialErrorState()
                    }
                    .subscribe { stateLiveData.value = it }
            } else {
                // For a guest without the flag no request is made, so the list holds only the
                // header rows and is written at once.
                val controllerItems = createCartItems()
                stateLiveData.value = currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItems
                )
            }
        }
        // shopping cart
        disposables += apiManager.getShoppingCartForTreatment(getShoppingCartForTreatmentRequestModel)
            .flatMap { getShoppingCartForTreatmentResponseModel ->
                apiManager.getCreditCardUrlForAddCreditCard(
                    GetCreditCardUrlForAddCreditCardRequestModel(
                        2, getShoppingCartForTreatmentResponseModel.totalAmt?.toDouble() ?: 200.0
                    )
                )
                    .map { Pair(getShoppingCartForTreatmentResponseModel, it) }
            }
            .map { (getShoppingCartForTreatmentResponseModel, getCreditCardUrlForAddCreditCardResponseModel) ->
                val termAndCondition = getShoppingCartForTreatmentResponseModel.termAndCondition
                // The cart total was passed on to the add-card URL request, falling back to 200.0
                // when the total is missing. Here, only terms that have an id are copied, each
                // into an object whose term_and_condition_id key holds the id as an Int.
                val termAndConditionsArray = JsonArray()
                termAndCondition?.forEach {
                    it.termAndConditionId?.let { termAndConditionId ->
                        val termAndConditionObject = JsonObject()
                        termAndConditionObject.addProperty("term_and_condition_id", termAndConditionId.toInt())
                        termAndConditionsArray.add(termAndConditionObject)
                    }
                }
                // Parsing the form JSON can throw. Any exception inside the copy returns the
                // current state unchanged, which leaves the form object null from the reset at the
                // start, so checkout stays inert.
                try {
                    // itemTypeId comes from the first cart detail line, or -1 when there is none.
                    // A missing add-card URL is stored as an empty string, which onNewCardClicked
                    // treats as absent.
                    currentState().copy(
                        shoppingCartFormJsonObject = gson.fromJson(getShoppingCartForTreatmentResponseModel.shoppingCartFormJson, JsonObject::class.java),
                        totalPrice = currencyManager.format(getShoppingCartForTreatmentResponseModel.totalAmt),
                        itemTypeId = getShoppingCartForTreatmentResponseModel.shoppingCartDtl?.firstOrNull()
                            ?.itemTypeId
                            ?: -1,
                        addCreditCardUrl = getCreditCardUrlForAddCreditCardResponseModel.urlAddCreditCard ?: "",
                        termAndConditionIdsJsonArray = termAndConditionsArray
                    )
                } catch (exception: Exception) {
                    currentState()
                }
            }
            .onErrorReturn {
                // A failure in either request drops any rows, selection or totals already built
                // and leaves only the retry row.
                Timber.e(it)
                initialErrorState()
            }
            .subscribe { stateLiveData.value = it }
    }

    /**
     * Starts from the initial state rather than the current one, so the selection, card fields,
     * totals and add-card URL are all reset along with the rows.
     */
    private fun initialErrorState(): TwoStepCartViewState {
        return TwoStepCartViewState.initial().copy(
            controllerItems = listOf(
                TwoStepCartControllerItem.RetryItem
            )
        )
    }

    fun resetErrorMessage() {
        // LiveData re-delivers its latest value to each new observer, so a message left set would
        // be shown again.
        stateLiveData.value = currentState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Cleared for the same reason as the error message: a navigation target left in place
        // would be delivered again to a new observer.
        stateLiveData.value = currentState().copy(navigationTarget = null)
    }

    fun saveShoppingCartForTreatmentCheckOutForTwoStep(
        nonce: String? = null
    ) {
        // The access log is written before any check, so every tap is logged, including taps that
        // fail validation.
        accessLogManager.saveAccessLogForUserClick(15053, "treatment_checkout_payment", "click_proceed", currentState().itemTypeId)
        val shoppingCartFormJsonObject = currentState().shoppingCartFormJsonObject
        // Requires the cart form from requestCreditCard. Before the form loads, or after parsing
        // fails, the tap does nothing visible.
        if (shoppingCartFormJsonObject != null && !shoppingCartFormJsonObject.isJsonNull) {
            if (nonce.isNullOrEmpty()) {
                // Checks run in order and stop at the first failure, which shows its message
                // without navigating: first a missing method, then a missing card.
                if (currentState().selectedPaymentMethodId == -1) {
                    stateLiveData.value = currentState().copy(
                        errorMessage = getApplication<Application>().getString(R.string.payment_no_selected_payment_method)
                    )
                    return
                }
                // Only method 1 needs a saved-card token. Method 3 passes with an empty token.
                if (currentState().selectedPaymentMethodId == 1) {
                    val tokenBraintree = currentState().tokenBraintree
                    if (tokenBraintree.isNullOrBlank()) {
                        stateLiveData.value = currentState().copy(
                            errorMessage = getApplication<Application>().getString(R.string.payment_no_selected_credit_card)
                        )
                        return
                    }
                }
                // An empty nonce replaces any nonce left from an earlier attempt, so the confirm
                // step does not receive a stale one.
                stateLiveData.value = currentState().copy(paymentMethodNonce = "")
            } else {
                // A supplied nonce skips the method and card checks and forces method 1.
                // tokenBraintree and maskNumber keep whatever values they held.
                stateLiveData.value = currentState().copy(
                    selectedPaymentMethodId = 1,
                    paymentMethodNonce = nonce
                )
            }

            // Each field is read from currentState after the writes above, so the target carries
            // the method and nonce just set.
            stateLiveData.value = currentState().copy(
                navigationTarget = TwoStepCartViewState.NavigationTarget.TwoStepConfirm(
                    selectedPaymentMethodId = currentState().selectedPaymentMethodId,
                    tokenBraintree = currentState().tokenBraintree,
                    maskNumber = currentState().maskNumber,
                    paymentMethodNonce = currentState().paymentMethodNonce
                )
            )
        }
    }

    /**
     * Builds the new rows on the io scheduler and applies them on the main thread. Card rows are
     * selected by token match, every method row except id 1 is deselected, and the state records
     * method 1 with this card's token and mask, which checkout then accepts.
     */
    fun selectCreditCard(selectedCreditCard: TwoStepCartControllerItem.CreditCardItem) {
        disposables += Observable.fromCallable {
            val controllerItems = currentState().controllerItems.toMutableList().map { item ->
                when (item) {
                    is TwoStepCartControllerItem.CreditCardItem -> item.copy(
                        isSelected = item.token == selectedCreditCard.token
                    )

                    is TwoStepCartControllerItem.PaymentMethodItem -> item.copy(
                        isSelected = item.id == 1
                    )

                    else -> item
                }
            }

            currentState().copy(
                controllerItems = controllerItems,
                selectedPaymentMethodId = 1,
                tokenBraintree = selectedCreditCard.token,
                maskNumber = selectedCreditCard.maskNumber
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // If building the selection fails, the screen falls back to the retry state rather
                // than keeping the old selection.
                Timber.e(it)
                initialErrorState()
            }
            .subscribe { stateLiveData.value = it }
    }

    fun selectPaymentMethod(selectedPaymentMethod: TwoStepCartControllerItem.PaymentMethodItem) {
        // Changing method clears the chosen card's token and mask. Choosing method 1 this way
        // therefore fails checkout until a card is tapped, and card items are deselected.
        disposables += Observable.fromCallable {
            // The tapped method row is matched by id, and every card row is cleared whichever
            // method was tapped.
            val controllerItems = currentState().controllerItems.toMutableList().map { item ->
                when (item) {
                    is TwoStepCartControllerItem.PaymentMethodItem -> item.copy(
                        isSelected = item.id == selectedPaymentMethod.id
                    )

                    is TwoStepCartControllerItem.CreditCardItem -> item.copy(
                        isSelected = false
                    )

                    else -> item
                }
            }

            // Method 1 chosen here leaves tokenBraintree blank, so the checkout card check fails
            // until a card row is selected through selectCreditCard.
            currentState().copy(
                controllerItems = controllerItems,
                selectedPaymentMethodId = selectedPaymentMethod.id,
                tokenBraintree = "",
                maskNumber = ""
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // If this step fails, the list is replaced by the retry row, and any method or
                // card chosen before is lost along with the totals.
                Timber.e(it)
                initialErrorState()
            }
            .subscribe { stateLiveData.value = it }
    }

    fun setAuthorizationCode(code: String) {
        // Only stores the code; nothing is sent until getPayment runs, so this must be called
        // before getPayment for the token exchange to happen.
        authorizationCode = code
    }

    /**
     * Exposed as read-only LiveData so that only this class writes the state.
     */
    fun viewStateLiveData(): LiveData<TwoStepCartViewState> {
        return stateLiveData
    }

}
