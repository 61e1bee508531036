/*
 * Builds and drives the state of a checkout screen for choosing a payment method. The state lives
 * in one MutableLiveData that the UI reads through viewStateLiveData. getContents combines the
 * current purchase parameters, the server's payment methods and the saved cards into an ordered
 * list of controller items. The select and check methods then rewrite that list by copying items.
 * proceed validates the selection in proceedState, writes it to PurchaseRepository and, when it is
 * valid, saves the cart and sets a navigation target that stays in the state until
 * resetNavigateTarget clears it. Every subscription started here is added to one
 * CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.config.ShoppingCartTypeId.*
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FBLogManager
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.extensions.lastStepStringResource
import com.torrenor.gratus.extensions.pageTitle
import com.torrenor.gratus.extensions.paymentAddCreditCardAppPageSectionId
import com.torrenor.gratus.extensions.paymentAppPageId
import com.torrenor.gratus.extensions.paymentAppPageSectionId
import com.torrenor.gratus.extensions.paymentScreenKey
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlin.NotImplementedError
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies are constructor-injected. purchaseRepository is internal rather than private, so
 * other code in the module can reach the same repository instance. application is only handed to
 * AndroidViewModel and read back through getApplication to resolve string resources.
 */
class PaymentMethodsViewModel @Inject constructor(
    internal val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val currencyManager: CurrencyManager,
    private val analyticsManager: AnalyticsManager,
    private val fbLogger: FBLogManager,
    private val userManager: UserManager,
    private val accessLogManager: AccessLogManager,
    private val weChatManager: WeChatManager,
    private val packageHelper: PackageHelper,
    application: Application
) : AndroidViewModel(application) {


    /**
     * Collects every subscription this class starts, including the long-lived one from init, so
     * that onCleared can end them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Single source of truth for the screen. Each action builds a new state by copying
     * currentViewState and assigns it here, so the last write wins. LiveData only accepts value
     * writes on the main thread, which is why most chains switch to AndroidSchedulers.mainThread()
     * before subscribe.
     */
    private val viewState = MutableLiveData<PaymentMethodsViewState>()

    // Emits when the link in the pay-at-center remark is clicked
    val payCenterDescriptionClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. This block therefore
     * runs after the properties above but before viewStateTransformer is set, and it must not use
     * that transformer or any later property. It seeds the state so that currentViewState has a
     * real value before any load.
     */
    init {
        viewState.value = PaymentMethodsViewState.initial()
        // Listens to the guest add-card relay for the whole life of the view model and calls
        // saveCardAndNavigate on each emission. onErrorReturnItem swaps an error for one Unit and
        // then completes, so a failure ends this listening rather than reaching subscribe without
        // an error handler.
        compositeDisposable += purchaseRepository
            .guestCreditCardAddRelay
            .doOnNext { saveCardAndNavigate() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(Unit)
            .subscribe()
    }

    /**
     * Hands out the mutable holder typed as LiveData, so callers can observe the state but only
     * this class can write it.
     */
    fun viewStateLiveData(): LiveData<PaymentMethodsViewState> {
        return viewState
    }

    // region getters
    /**
     * Get current view state. Falls back to the initial state when null.
     */
    private val currentViewState: PaymentMethodsViewState
        get() = viewState.value ?: PaymentMethodsViewState.initial()
    // endregion

    // region publics
    fun getContents() {
        // For each emission of the purchase parameters, this asks for the methods allowed for that
        // cart type and loads the saved cards. It emits both together with the parameters as one
        // Triple, so the render step sees a consistent set.
        val purchaseParametersObservable = purchaseRepository.currentPurchaseParameters
            .flatMap { parameters ->
                val paymentMethodsObservable = purchaseRepository.getPaymentMethodsForPayment(parameters.shoppingCartTypeId)
                    .filterApiError()

                // The login state is read once, when this flatMap runs for a parameters emission.
                // Later logins or logouts are not observed until getContents runs again.
                val isLoginObservable = Observable.just(userManager.isLoggedIn())
                // CreditCardsLoader gets this view model and maps the login flag to the observable
                // of saved cards. switchMap drops any earlier inner load if a new flag arrives.
                val cardsObservable = isLoginObservable
                    .switchMap(CreditCardsLoader(this@PaymentMethodsViewModel))

                // zip waits for one item from each source and pairs them in order. If either
                // source completes without emitting, nothing is rendered for those parameters.
                Observables.zip(paymentMethodsObservable, cardsObservable)
                    .map { (paymentMethodsResponse, creditCards) ->
                        Triple(parameters, paymentMethodsResponse, creditCards)
                    }
            }

        // The first map runs before observeOn, so the item list is built off the main thread.
        // Order is header, company remarks, then the payment-method items in server order.
        compositeDisposable += purchaseParametersObservable
            .map { (parameters, paymentMethodsResponse, creditCards) ->
                // Render controller items
                val controllerItems: MutableList<PaymentMethodsControllerItem> = mutableListOf()

                // Steps header item
                val stepsHeaderItem = buildStepsHeaderItem()
                // When buildStepsHeaderItem returns null the header is left out and later items
                // shift up. Index lookups in this class use indexOfFirst by type, not fixed
                // positions.
                stepsHeaderItem?.let { controllerItems.add(it) }

                // Company paid remarks
                val isBraintreePayment =
                    paymentMethodsResponse.responseResult?.getPaymentMethodsForPaymentV2?.paymentMethods?.any { it.paymentMethodId == PaymentMethodId.BRAINTREE } == true
                // A missing remark becomes an empty string. The remarks item is added on every
                // load, and its add-card button shows only when some returned method has the
                // BRAINTREE id.
                val companyPaidRemarks =
                    paymentMethodsResponse.responseResult?.getPaymentMethodsForPaymentV2?.companyPaidRemarks ?: ""
                controllerItems += PaymentMethodsControllerItem.CompanyPayRemarksItem(
                    isAddCreditCardButtonVisible = isBraintreePayment,
                    addCreditCardUrl = "",
                    remarks = companyPaidRemarks
                )

                // Payment method items
                val paymentMethods = paymentMethodsResponse.responseResult?.getPaymentMethodsForPaymentV2?.paymentMethods
                // index is the method's position in the server list and is stored in each item;
                // isFirst is true only at index 0. A method whose data matches no branch below
                // adds no item, but the indices of later methods are still counted.
                paymentMethods?.forEachIndexed { index, paymentMethod ->
                    val isFirst = index == 0
                    val paymentAmount = paymentMethod.paymentAmt ?: 0.0
                    val paymentRemark = paymentMethod.paymentRemark ?: ""
                    // Remark visibility uses isNullOrEmpty, but company-amount visibility uses
                    // isNullOrBlank. A remark of only spaces is therefore shown, while a blank
                    // company amount is hidden.
                    val paymentRemarkVisibility =
                        if (paymentMethod.paymentRemark.isNullOrEmpty()) View.GONE else View.VISIBLE
                    val companyPaidAmt = paymentMethod.companyPaidAmt ?: ""
                    val companyPaidAmtVisibility =
                        if (paymentMethod.companyPaidAmt.isNullOrBlank()) View.GONE else View.VISIBLE
                    val paymentMethodDesc = paymentMethod.paymentMethodDesc ?: ""

                    // Branches are tried in order. Any method with a non-empty paymentMethodTypes
                    // list that is not caught by the first three branches becomes an installments
                    // item, even if its id would match a later branch.
                    when {
                        // Saved cards are shown only under the BRAINTREE method, nested inside a
                        // single CreditCardsItem.
                        paymentMethod.paymentMethodId == PaymentMethodId.BRAINTREE -> {
                            // Saved cards missing any required field are left out
                            val creditCardItems = creditCards!!.mapNotNull { creditCard ->
                                if (creditCard.tokenBraintree != null && creditCard.maskNumber != null &&
                                    creditCard.isDefault != null && creditCard.isAllowSelect != null
                                ) {
                                    // The remark is wrapped with a leading space, so "Work"
                                    // becomes " (Work)" and a blank remark adds nothing. A card
                                    // starts selected only if it is both default and selectable. A
                                    // default card with isAllowSelect false starts unselected.
                                    PaymentMethodsControllerItem.PaymentMethodItem.CreditCardItem(
                                        creditCard.tokenBraintree,
                                        creditCard.maskNumber,
                                        if (creditCard.remark.isNullOrBlank()) "" else " (" + creditCard.remark + ")",
                                        creditCard.isDefault && creditCard.isAllowSelect,
                                        creditCard.isAllowSelect
                                    )
                                } else {
                                    null
                                }
                            }
                            // The empty flag is true when no saved card passed the field filter
                            // above. In that case the item carries the no-payment-method message.
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem(
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                creditCardItems,
                                getApplication<Application>().getString(R.string.common_no_payment_method_message),
                                creditCardItems.isEmpty(),
                                R.drawable.ic_payment_master,
                                R.drawable.ic_payment_ae,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_visa
                            )
                        }
                        // The first argument, true, enables the item unconditionally. For this id
                        // the installed-app check happens only later in proceedState, through
                        // weChatManager.
                        paymentMethod.paymentMethodId == PaymentMethodId.WECHAT_BLUE_OCEAN -> {
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                true,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_wechatpay
                            )
                        }
                        paymentMethod.paymentMethodId == PaymentMethodId.ALIPAY_BLUE_OCEAN -> {
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                true,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_alipay
                            )
                        }
                        // An installments method is recognised by its nested type tree rather than
                        // by its id.
                        paymentMethod.paymentMethodTypes.isNullOrEmpty().not() -> {
                            // Installments: the first type holds the banks, each bank holds its installment plans
                            val installmentBankItems = paymentMethod.paymentMethodTypes?.firstOrNull()?.paymentMethodTypes
                                ?.mapIndexed { bankIndex, bankType ->
                                    val installmentItems = bankType.paymentMethodTypes?.firstOrNull()?.paymentMethodTypes
                                        ?.mapIndexedNotNull { installmentIndex, installmentType ->
                                            if (installmentType.paymentMethodId != null) {
                                                // Plans without a paymentMethodId are dropped.
                                                // mapIndexedNotNull still counts them in
                                                // installmentIndex, so if the first entry has no id,
                                                // no remaining plan starts selected. The text comes
                                                // from the plan's first terms entry, or an empty
                                                // string.
                                                PaymentMethodsControllerItem.PaymentMethodItem.InstallmentItem(
                                                    installmentIndex,
                                                    installmentType.paymentMethodId.value,
                                                    installmentIndex == 0,
                                                    if (installmentIndex == 0) R.color.darkish_pink_two else R.color.black,
                                                    installmentType.paymentMethodDesc ?: "",
                                                    installmentType.termsAndConditions?.firstOrNull()?.termAndConditionDesc ?: "",
                                                    installmentType.paymentAmt ?: 0.0
                                                )
                                            } else {
                                                null
                                            }
                                        } ?: emptyList()
                                    // The bank's second text is the description of its first
                                    // nested type, the same node that holds its plans.
                                    PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem(
                                        bankIndex,
                                        bankIndex == 0,
                                        if (bankIndex == 0) R.color.darkish_pink_two else R.color.black,
                                        bankType.paymentMethodDesc ?: "",
                                        bankType.paymentMethodTypes?.firstOrNull()?.paymentMethodDesc ?: "",
                                        installmentItems
                                    )
                                } ?: emptyList()
                            // false is passed where other methods pass isFirst, so the
                            // installments item never starts selected, even at index 0.
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem(
                                paymentRemark,
                                paymentRemarkVisibility,
                                paymentMethod.paymentMethodTypes?.firstOrNull()?.paymentMethodDesc ?: "",
                                installmentBankItems,
                                index,
                                false,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_instalment
                            )
                            // A terms checkbox item is added right after the installments item.
                            // toggleTermsAndConditionsState flips the first such item, and
                            // proceedState requires it to be checked when the chosen plan carries
                            // html.
                            controllerItems += PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem(false, -1, false, "")
                        }
                        paymentMethod.paymentMethodId == PaymentMethodId.PAY_PAL -> {
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                true,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_paypal
                            )
                        }
                        paymentMethod.paymentMethodId == PaymentMethodId.PAY_PAL_GROUP_BUY -> {
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                true,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_paypal
                            )
                        }
                        // The remark is shown with a clickable part that marks where
                        // payAtCenterRemarkUrlText occurs.
                        paymentMethod.paymentMethodId == PaymentMethodId.PAY_CENTER -> {
                            val payAtCenterRemarkText = paymentMethod.payAtCenterRemarkText ?: ""
                            val remarkSpannable = SpannableString(payAtCenterRemarkText)
                            // A click on the span pushes Unit into payCenterDescriptionClickRelay.
                            // A PublishRelay cannot carry an error, so the relay keeps working
                            // across reloads.
                            val treatmentTermsClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    payCenterDescriptionClickRelay.accept(Unit)
                                }
                            }
                            // A missing link text becomes an empty string. indexOf of an empty
                            // string is 0, which gives a span of length zero.
                            val payAtCenterRemarkUrlText = paymentMethod.payAtCenterRemarkUrlText ?: ""
                            // Link text not found in the remark: span starts at the beginning
                            val spanStart =
                                if (payAtCenterRemarkText.indexOf(payAtCenterRemarkUrlText) < 0) 0
                                else payAtCenterRemarkText.indexOf(payAtCenterRemarkUrlText)
                            // Example: for the remark "Read the terms here" and link text "terms",
                            // indexOf gives 9, so the span covers offsets 9 to 14.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
                            // the link.
                            remarkSpannable.setSpan(
                                treatmentTermsClickableSpan,
                                spanStart,
                                spanStart + payAtCenterRemarkUrlText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The spannable is passed as well as the plain remark, so the link
                            // keeps its span. selectPaymentMethod later ties this item's
                            // description visibility to whether it is selected.
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem(
                                paymentMethod.paymentMethodId.value,
                                paymentRemark,
                                paymentRemarkVisibility,
                                isFirst,
                                remarkSpannable,
                                paymentAmount,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_center
                            )
                        }
                        // Same construction as the pay-center branch, with a different item type
                        // and icon. Keep the two offset calculations matching when changing either
                        // one.
                        paymentMethod.paymentMethodId == PaymentMethodId.PAY_AT_BIODERMA_SHOP -> {
                            val payAtCenterRemarkText = paymentMethod.payAtCenterRemarkText ?: ""
                            val remarkSpannable = SpannableString(payAtCenterRemarkText)
                            val treatmentTermsClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    payCenterDescriptionClickRelay.accept(Unit)
                                }
                            }
                            val payAtCenterRemarkUrlText = paymentMethod.payAtCenterRemarkUrlText ?: ""
                            // Link text not found in the remark: span starts at the beginning
                            val spanStart =
                                if (payAtCenterRemarkText.indexOf(payAtCenterRemarkUrlText) < 0) 0
                                else payAtCenterRemarkText.indexOf(payAtCenterRemarkUrlText)
                            remarkSpannable.setSpan(
                                treatmentTermsClickableSpan,
                                spanStart,
                                payAtCenterRemarkUrlText.length + spanStart,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem(
                                paymentMethod.paymentMethodId.value,
                                paymentRemark,
                                paymentRemarkVisibility,
                                isFirst,
                                remarkSpannable,
                                paymentAmount,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_bioderma
                            )
                        }
                        // Always enabled, with no installed-app check here or in proceedState.
                        paymentMethod.paymentMethodId == PaymentMethodId.FPS -> {
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                true,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                paymentRemarkVisibility,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_fps
                            )
                        }
                        // This item is enabled only when the package passed to isAppInstalled is
                        // present. The check runs on each getContents, so reloading after an
                        // install enables the item.
                        paymentMethod.paymentMethodId == PaymentMethodId.HSBC_PAY_ME -> {
                            // The remark is shown only while the app is missing. For example, a
                            // remark "Install the app" with the app absent gives VISIBLE and the
                            // item is disabled. With the app present, the result is GONE and the
                            // item is enabled.
                            val isAppInstalled = packageHelper.isAppInstalled("hk.com.hsbc.paymefromhsbc")
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                isAppInstalled,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                // Remark is only shown while the app is not installed
                                if (!paymentMethod.paymentRemark.isNullOrEmpty() && !isAppInstalled) View.VISIBLE else View.GONE,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_pay_me
                            )
                        }
                        // Same pattern as the branch above, with a different package name and
                        // icon. The installed state again decides both whether the item is enabled
                        // and whether its remark is visible.
                        paymentMethod.paymentMethodId == PaymentMethodId.OCTOPUS -> {
                            val isAppInstalled = packageHelper.isAppInstalled("com.octopuscards.nfc_reader")
                            controllerItems += PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                isAppInstalled,
                                paymentMethod.paymentMethodId.value,
                                paymentAmount,
                                paymentRemark,
                                // Remark is only shown while the app is not installed
                                if (!paymentMethod.paymentRemark.isNullOrEmpty() && !isAppInstalled) View.VISIBLE else View.GONE,
                                index,
                                isFirst,
                                companyPaidAmt,
                                companyPaidAmtVisibility,
                                paymentMethodDesc,
                                R.drawable.ic_payment_octopus
                            )
                        }
                    }
                }

                // The parameters travel along so the render step can pick the footer label for the
                // cart type.
                Pair(parameters, controllerItems)
            }
            .flatMap { (parameters, controllerItems) ->
                purchaseRepository.getCreditCardUrlForAddCreditCard(
                    formTypeId = FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING,
                    amount = (controllerItems.filterIsInstance(PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem::class.java)
                        .firstOrNull()?.paymentAmount
                        ?: purchaseRepository.purchaseParameters.orderAmtTotal)
                )
                    .filterApiError()
                    .map { Pair(parameters, controllerItems) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (parameters, controllerItems) ->
                // Render view state
                val currentViewState = currentViewState
                // The total comes from the getPaymentAmount extension over the freshly built
                // items, formatted by currencyManager for the footer.
                val totalPrice = currencyManager.format(controllerItems.getPaymentAmount())
                // Picks the footer label by cart type. Seven cart types throw NotImplementedError,
                // which onErrorReturn below turns into the initial state carrying the error's
                // message.
                val footerButtonStringRes = when (parameters.shoppingCartTypeId) {
                    ICB,
                    NEW_GRATUS_PASS,
                    PRODUCT_FOR_WEB,
                    PRODUCT,
                    SUBSCRIPTION_FOR_WEB,
                    SUBSCRIPTION,
                    TREATMENT_FOR_WEB,
                    TREATMENT,
                    SKIN_SNAP_CAMPAIGN,
                    CAMPAIGN,
                    GIVING,
                    COMBINED -> R.string.payment_footer_continue_checkout
                    // Group buys show an authorise-payment label instead of the continue-checkout
                    // one.
                    GROUP_BUY -> R.string.group_buy_authorize_payment
                    TWO_STEP,
                    POST_TREATMENT_FREE_GIFT,
                    PRODUCT_CN_FOR_WEB,
                    SUBSCRIPTION_RETENTION,
                    TREATMENT_TRIAL,
                    SAMPLING,
                    PRODUCT_CN -> throw NotImplementedError()
                }

                // Replaces the list and total while keeping the other fields, such as title or
                // navigation target, from the state current on the main thread.
                currentViewState.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    totalPrice = totalPrice,
                    errorMessage = null,
                    btnActionStringResource = footerButtonStringRes
                )
            }
            .startWith(
                currentViewState.copy(
                    isLoading = true,
                    controllerItems = buildStepsHeaderItem()?.let { listOf(it) } ?: listOf()
                )
            )
            .onErrorReturn {
                // Unlike the select methods, a load failure resets to the initial state plus the
                // message, discarding any items already shown. The error also ends the load
                // stream, so getContents must be called again to retry.
                Timber.e(it)
                PaymentMethodsViewState.initial().copy(errorMessage = it.message)
            }
            .compose(viewStateTransformer)
            .subscribe { viewState.value = it }
    }

    /**
     * Lets the UI clear a shown error, so re-observing the LiveData does not show it again.
     */
    fun resetErrorMessage() {
        viewState.value = currentViewState.copy(errorMessage = null)
    }

    /**
     * Clears the one-shot navigation target after it has been handled, so it is not acted on
     * twice.
     */
    fun resetNavigateTarget() {
        viewState.value = currentViewState.copy(navigationTarget = null)
    }

    fun checkTermsAndConditions() {
        // fromCallable with no scheduler runs the toggle synchronously on the calling thread,
        // which must be the main thread because of the value write in subscribe.
        compositeDisposable += Observable.fromCallable { toggleTermsAndConditionsState() }
            .subscribe { viewState.value = it }
    }

    fun selectPaymentMethod(selectedPaymentMethodItem: PaymentMethodsControllerItem.PaymentMethodItem) {
        // Deferred: the total is computed on an io thread only when subscribed. This happens after
        // startWith has already written the new selection, so the amount reflects the item just
        // chosen.
        val totalAmountState = Observable.fromCallable { calculatePaymentAmountState() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Built immediately from the current items. Each payment-method item is selected if its id
        // equals the tapped item's id and deselected otherwise, so only one method stays selected
        // when ids are unique.
        val updateSelectionState = currentViewState.copy(controllerItems = currentViewState.controllerItems.map { controllerItem ->
            if (controllerItem is PaymentMethodsControllerItem.PaymentMethodItem) {
                val isSelected = (controllerItem.id == selectedPaymentMethodItem.id)
                // This when has no else, so a new kind of PaymentMethodItem needs its own branch
                // here. The pay-center and shop items also show their description only while they
                // are selected.
                when (controllerItem) {
                    is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem -> controllerItem.copy(
                        isSelected = isSelected
                    )
                    is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> controllerItem.copy(
                        isSelected = isSelected
                    )
                    is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> controllerItem.copy(
                        isSelected = isSelected
                    )
                    is PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem -> controllerItem.copy(
                        isSelected = isSelected,
                        isDescriptionVisible = isSelected
                    )
                    is PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem -> controllerItem.copy(
                        isSelected = isSelected,
                        isDescriptionVisible = isSelected
                    )
                }
            } else {
                // Header, remarks and terms items pass through unchanged.
                controllerItem
            }
        })
        // startWith emits the selection synchronously on subscription and sets viewState. The io
        // callable then reads that state and emits the total. Reversing this order would total the
        // old selection.
        compositeDisposable += totalAmountState
            .startWith(updateSelectionState)
            .onErrorReturn {
                Timber.e(it)
                // On error the state already shown is re-emitted, so a failed total leaves the
                // screen as it was.
                currentViewState
            }
            .compose(viewStateTransformer)
            .subscribe { viewState.value = it }
    }

    fun selectInstallmentBank(selectedInstallmentBankItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem) {
        // Runs synchronously on the caller's thread. On error the current state is kept.
        compositeDisposable += Observable.fromCallable { selectInstallmentBankState(selectedInstallmentBankItem) }
            .onErrorReturn {
                Timber.e(it)
                currentViewState
            }
            .compose(viewStateTransformer)
            .subscribe { viewState.value = it }
    }

    fun selectInstallment(selectedInstallmentItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentItem) {
        // Same flow as selectInstallmentBank, applied to the plans of whichever bank is currently
        // selected.
        compositeDisposable += Observable.fromCallable { selectInstallmentState(selectedInstallmentItem) }
            .onErrorReturn {
                Timber.e(it)
                currentViewState
            }
            .compose(viewStateTransformer)
            .subscribe { viewState.value = it }
    }

    fun selectCreditCard(selectedCreditCardItem: PaymentMethodsControllerItem.PaymentMethodItem.CreditCardItem) {
        // Same synchronous flow, applied to the saved cards inside CreditCardsItem.
        compositeDisposable += Observable.fromCallable { selectCreditCardState(selectedCreditCardItem) }
            .onErrorReturn {
                Timber.e(it)
                currentViewState
            }
            .compose(viewStateTransformer)
            .subscribe { viewState.value = it }
    }

    fun proceed() {
        // For each emission of the purchase parameters, this logs the proceed click, writes an
        // access log for the cart type, then validates and stores the selection through
        // proceedState.
        val checkTncAndProceedState =
            purchaseRepository.currentPurchaseParameters
                .map { parameters ->
                    analyticsManager.logClickEvent(
                        screenNameKey = parameters.shoppingCartTypeId.paymentScreenKey,
                        module = "checkout",
                        appPageId = parameters.shoppingCartTypeId.paymentAppPageId,
                        appPageSectionId = parameters.shoppingCartTypeId.paymentAppPageSectionId,
                        action = "proceed",
                        trackingJson = parameters.trackingObject
                    )

                    // The access-log page id and module depend on the cart type. Six cart types
                    // throw NotImplementedError, which onErrorReturn below turns into an error
                    // state through toErrorState.
                    when (parameters.shoppingCartTypeId) {
                        PRODUCT_FOR_WEB,
                        PRODUCT -> accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15050,
                            module = "product_checkout_payment",
                            action = "click_proceed",
                            itemTypeId = parameters.itemTypeId
                        )
                        SUBSCRIPTION_FOR_WEB,
                        SUBSCRIPTION -> accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15052,
                            module = "subscription_checkout_payment",
                            action = "click_proceed",
                            itemTypeId = parameters.itemTypeId
                        )
                        ICB,
                        NEW_GRATUS_PASS,
                        CAMPAIGN,
                        SKIN_SNAP_CAMPAIGN,
                        GIVING,
                        COMBINED -> accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15048,
                            module = "campaign_checkout_payment",
                            action = "click_proceed",
                            itemTypeId = parameters.itemTypeId
                        )
                        TWO_STEP,
                        TREATMENT_FOR_WEB,
                        TREATMENT -> accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15053,
                            module = "treatment_checkout_payment",
                            action = "click_proceed",
                            itemTypeId = parameters.itemTypeId
                        )
                        GROUP_BUY -> accessLogManager.saveAccessLogForUserClick(
                            appPageId = 15160,
                            module = "group_buy_checkout_payment",
                            action = "click_proceed",
                            itemTypeId = parameters.itemTypeId
                        )
                        PRODUCT_CN,
                        PRODUCT_CN_FOR_WEB,
                        SUBSCRIPTION_RETENTION,
                        SAMPLING,
                        TREATMENT_TRIAL,
                        POST_TREATMENT_FREE_GIFT -> throw NotImplementedError()
                    }.exhaustive

                    // Pre-check payment methods
                    proceedState()
                }

        // Emits a loading state first, then the validated state.
        compositeDisposable += checkTncAndProceedState
            // Save purchase payment information
            .flatMap { state ->
                if (state.errorMessage == null)
                    // The cart's payment info is saved only when validation produced no error
                    // message. For example, a missing selection skips the save and shows the
                    // message at once, while a valid card saves first and then emits the
                    // navigation target.
                    purchaseRepository.saveShoppingCartForUpdatePaymentInfo()
                        .filterApiError()
                        .map { state }
                else
                    Observable.just(state)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(currentViewState.copy(isLoading = true))
            .onErrorReturn { it.toErrorState() }
            .subscribe { viewState.value = it }
    }

    /**
     * Sets the title resource from the cart type once the purchase parameters emit, switching to
     * the main thread before the LiveData write.
     */
    fun drawPageTitle() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = currentViewState.copy(titleStringResource = it.shoppingCartTypeId.pageTitle)
            }
    }

    /**
     * Requests the page sections for the cart's payment page id. Here the response is dropped and
     * only errors are logged.
     */
    fun getAppPageSectionsForAppPage() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .flatMap { parameters ->
                commonRepository.getAppPageSectionsForAppPage(parameters.shoppingCartTypeId.paymentAppPageId)
                    .filterApiError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Logs the page-view event for the cart type's screen key and page id on each parameters
     * emission.
     */
    fun logPageViewEvent() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribe { parameters ->
                analyticsManager.logViewEnterEvent(
                    screenNameKey = parameters.shoppingCartTypeId.paymentScreenKey,
                    module = "checkout",
                    appPageId = parameters.shoppingCartTypeId.paymentAppPageId,
                    action = "page"
                )
            }
    }

    /**
     * Logs a checkout_progress event at step 2, with a category picked by cart type.
     */
    fun logEvent() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .map { parameters ->
                when (parameters.shoppingCartTypeId) {
                    PRODUCT_CN_FOR_WEB,
                    PRODUCT_FOR_WEB,
                    PRODUCT,
                    PRODUCT_CN,
                    GROUP_BUY -> {
                        // Product and product-for-web carts, both CN variants and group buys are
                        // all logged under the "Product" category.
                        analyticsManager.logEvent(
                            "checkout_progress",
                            Bundle().apply {
                                putInt("checkout_step", 2)
                                putString("checkout_category", "Product")
                            }
                        )
                    }
                    SUBSCRIPTION_FOR_WEB,
                    SUBSCRIPTION -> {
                        analyticsManager.logEvent(
                            "checkout_progress",
                            Bundle().apply {
                                putInt("checkout_step", 2)
                                putString("checkout_category", "Subscription")
                            }
                        )
                    }
                    // Treatment carts log nothing here.
                    TREATMENT_FOR_WEB,
                    TREATMENT -> { /* do nothing */
                    }
                    NEW_GRATUS_PASS,
                    CAMPAIGN,
                    ICB,
                    SKIN_SNAP_CAMPAIGN,
                    TWO_STEP,
                    GIVING,
                    COMBINED -> {
                        // Only the campaign-like cart types also log the added-payment-info event,
                        // passing the login state.
                        fbLogger.logAddedPaymentInfoEvent(userManager.isLoggedIn())
                        analyticsManager.logEvent(
                            "checkout_progress",
                            Bundle().apply {
                                putInt("checkout_step", 2)
                                putString("checkout_category", "Campaign")
                            }
                        )
                    }
                    // These four types throw. onErrorReturnItem swaps the error for Unit and
                    // completes, so nothing is logged and nothing crashes.
                    SUBSCRIPTION_RETENTION,
                    SAMPLING,
                    TREATMENT_TRIAL,
                    POST_TREATMENT_FREE_GIFT -> throw NotImplementedError()
                }.exhaustive
            }
            .onErrorReturnItem(Unit)
            .subscribe()
    }

    /**
     * Logs the add-card click only when the cart type defines an add-card section id. The id is
     * converted with toInt() to fit logEvent's Int parameter.
     */
    fun logAddCreditCardEvent() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribe { parameters ->
                parameters.shoppingCartTypeId.paymentAddCreditCardAppPageSectionId?.let { sectionId ->
                    logEvent(
                        actionType = PREFIX.CLICK,
                        sectionId = sectionId.toInt(),
                        action = "add_credit_card"
                    )
                }
            }
    }

    /**
     * sectionId defaults to the cart type's payment section id, and trackingInfo defaults to the
     * parameters' trackingObject when null.
     */
    fun logEvent(actionType: PREFIX, sectionId: Int? = null, action: String, trackingInfo: JsonObject? = null) {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribe { parameters ->
                analyticsManager.logEvent(
                    screenNameKey = parameters.shoppingCartTypeId.paymentScreenKey,
                    module = "checkout",
                    appPageId = parameters.shoppingCartTypeId.paymentAppPageId,
                    appPageSectionId = sectionId ?: parameters.shoppingCartTypeId.paymentAppPageSectionId,
                    action = action,
                    prefix = actionType,
                    trackingJson = trackingInfo ?: parameters.trackingObject
                )
            }
    }
    // endregion

    // region privates
    private val viewStateTransformer =
        ObservableTransformer<PaymentMethodsViewState, PaymentMethodsViewState> { upstream ->
            upstream.switchMap { state -> Observable.just(state) }
        }

    /**
     * Build the steps header item for the current form type and cart type
     */
    private fun buildStepsHeaderItem(): PaymentMethodsControllerItem? {
        // Reads the purchase parameters synchronously, rather than through the observable, so it
        // can be called inside the startWith argument before the load completes.
        val purchaseParameters = purchaseRepository.purchaseParameters
        val stepsString: MutableList<Int> = mutableListOf()

        // Step one is included unless the form type skips delivery-method selection.
        if (purchaseParameters.formTypeId.isSkipSelectDeliveryMethod().not()) stepsString.add(R.string.product_common_payment_step1_title)
        // The two middle entries are always added, so the list holds 2, 3 or 4 steps.
        stepsString.add(R.string.product_common_payment_step2_title)
        stepsString.add(purchaseParameters.shoppingCartTypeId.lastStepStringResource)
        // A treatment-booking step is appended when the form type requires booking.
        if (purchaseParameters.formTypeId.isRequireBooking()) stepsString.add(R.string.common_reserve_treatment)

        // Example: a form that skips delivery and requires booking gives [step2, last, reserve].
        // That is three entries, so ThreeStepsItem is built with only the first one checked.
        return when (stepsString.size) {
            2 -> {
                // A step counts as checked only when it is the payment step title.
                PaymentMethodsControllerItem.TwoStepsItem(
                    step1StringResource = stepsString[0],
                    step2StringResource = stepsString[1],
                    isStep1Checked = stepsString[0] == R.string.product_common_payment_step2_title,
                    isStep2Checked = stepsString[1] == R.string.product_common_payment_step2_title
                )
            }
            3 -> {
                PaymentMethodsControllerItem.ThreeStepsItem(
                    step1StringResource = stepsString[0],
                    step2StringResource = stepsString[1],
                    step3StringResource = stepsString[2],
                    isStep1Checked = stepsString[0] == R.string.product_common_payment_step2_title,
                    isStep2Checked = stepsString[1] == R.string.product_common_payment_step2_title,
                    isStep3Checked = stepsString[2] == R.string.product_common_payment_step2_title
                )
            }
            4 -> {
                PaymentMethodsControllerItem.FourStepsItem(
                    step1StringResource = stepsString[0],
                    step2StringResource = stepsString[1],
                    step3StringResource = stepsString[2],
                    step4StringResource = stepsString[3],
                    isStep1Checked = stepsString[0] == R.string.product_common_payment_step2_title,
                    isStep2Checked = stepsString[1] == R.string.product_common_payment_step2_title,
                    isStep3Checked = stepsString[2] == R.string.product_common_payment_step2_title,
                    isStep4Checked = stepsString[3] == R.string.product_common_payment_step2_title
                )
            }
            else -> null
        }
    }

    /**
     * Saves the cart's payment info after a guest adds a card, then sets the FINISH_SELECT_CARD
     * target.
     */
    private fun saveCardAndNavigate() {
        compositeDisposable += purchaseRepository.saveShoppingCartForUpdatePaymentInfo()
            .filterApiError()
            .map { Unit }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(Unit)
            .subscribe {
                // onErrorReturnItem(Unit) comes before subscribe, so a failed save still emits one
                // Unit and navigation happens as it does after a successful save.
                viewState.value =
                    currentViewState.copy(navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD)
            }
    }

    /**
     * Toggle the checked state of the terms and conditions checkbox
     */
    private fun toggleTermsAndConditionsState(): PaymentMethodsViewState {
        // Copies the list so the item can be replaced by index without touching the list in the
        // current state.
        val controllerItems = currentViewState.controllerItems.toMutableList()
        val tncItemIndex =
            controllerItems.indexOfFirst { controllerItem ->
                controllerItem is PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem
            }
        // If there is no terms item, the returned state has the same items.
        if (tncItemIndex != -1) {
            val controllerItem = controllerItems[tncItemIndex] as PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem
            // isChecked flips on each call, so two calls return it to where it started.
            val updatedItem = controllerItem.copy(isChecked = controllerItem.isChecked.not())
            controllerItems[tncItemIndex] = updatedItem
        }

        return currentViewState.copy(controllerItems = controllerItems)
    }

    /**
     * Calculate total payment amount to payment footer and purchase repository.
     */
    private fun calculatePaymentAmountState(): PaymentMethodsViewState {
        // Has a side effect: the computed amount is also written to the repository as the order
        // total before the footer text is formatted.
        val paymentAmount = currentViewState.controllerItems.getPaymentAmount()

        // Write to purchase repository
        purchaseRepository.sourceOrderAmtTotal(paymentAmount)

        // Calculate payment footer total payment
        return currentViewState.copy(totalPrice = currencyManager.format(paymentAmount))
    }

    /**
     * Mark the given installment bank as selected.
     */
    private fun selectInstallmentBankState(selectedInstallmentBankItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem): PaymentMethodsViewState {
        // Works on a copy of the list and replaces only the first InstallmentsItem.
        val controllerItems = currentViewState.controllerItems.toMutableList()

        val installmentItemsIndex =
            controllerItems.indexOfFirst { controllerItem -> controllerItem is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem }

        if (installmentItemsIndex != -1) {
            val installUiItems = controllerItems[installmentItemsIndex] as PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem
            // Selects banks by id equality and recolours them: darkish_pink_two when selected,
            // black otherwise. Each bank keeps its plan list and plan selection.
            val bankUiItems = installUiItems.installmentBankItems.map { bankItem ->
                val isSelected = bankItem.id == selectedInstallmentBankItem.id
                bankItem.copy(
                    isSelected = isSelected,
                    textColor = if (isSelected) R.color.darkish_pink_two else R.color.black
                )
            }
            val updatedBankItem = installUiItems.copy(
                installmentBankItems = bankUiItems
            )
            controllerItems[installmentItemsIndex] = updatedBankItem
        }

        return currentViewState.copy(controllerItems = controllerItems)
    }

    /**
     * Mark the given installment of the selected bank as selected.
     */
    private fun selectInstallmentState(selectedInstallmentItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentItem): PaymentMethodsViewState {
        // Updates plans only inside the bank that is currently selected. Plans under other banks
        // keep their old flags.
        val controllerItems = currentViewState.controllerItems.toMutableList()
        val installmentItemsIndex =
            controllerItems.indexOfFirst { controllerItem -> controllerItem is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem }

        if (installmentItemsIndex != -1) {
            val installUiItems = controllerItems[installmentItemsIndex] as PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem
            val bankUiItems = installUiItems.installmentBankItems.map { bankItem ->
                if (bankItem.isSelected) {
                    // Within the selected bank, the plan whose id matches becomes selected and
                    // pink, and the rest become unselected and black.
                    val stageUiItems = bankItem.installmentItems.map { installmentItem ->
                        val isSelected = installmentItem.id == selectedInstallmentItem.id
                        installmentItem.copy(
                            isSelected = isSelected,
                            textColor = if (isSelected) R.color.darkish_pink_two else R.color.black
                        )
                    }

                    bankItem.copy(
                        installmentItems = stageUiItems
                    )
                } else {
                    bankItem
                }
            }
            val updatedBankItem = installUiItems.copy(
                installmentBankItems = bankUiItems
            )
            controllerItems[installmentItemsIndex] = updatedBankItem
        }

        return currentViewState.copy(controllerItems = controllerItems)
    }

    /**
     * Create a [PaymentMethodsViewState] record after selected credit card
     */
    private fun selectCreditCardState(selectedCreditCardItem: PaymentMethodsControllerItem.PaymentMethodItem.CreditCardItem): PaymentMethodsViewState {
        // Marks the tapped card by token and forces CreditCardsItem selected. Installment and
        // other-method items are deselected. Pay-center and shop items fall into else and keep
        // their flags.
        return currentViewState.copy(controllerItems = currentViewState.controllerItems.map { controllerItem ->
            when (controllerItem) {
                is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem -> controllerItem.copy(
                    creditCardItems = controllerItem.creditCardItems.map { creditCardItem ->
                        val isSelected = (creditCardItem.token == selectedCreditCardItem.token)
                        creditCardItem.copy(isSelected = isSelected)
                    },
                    isSelected = true
                )
                is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> controllerItem.copy(isSelected = false)
                is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> controllerItem.copy(isSelected = false)
                else -> controllerItem
            }
        })
    }

    /**
     * Validate the selected payment method and store it in the purchase repository.
     */
    private fun proceedState(): PaymentMethodsViewState {
        // Each lookup goes through an extension on the item list, all reading the state as it is
        // when proceed runs.
        val selectedPaymentMethod =
            currentViewState.controllerItems.getSelectedPaymentMethodItem()
        val selectedPaymentMethodId =
            currentViewState.controllerItems.getSelectedPaymentMethodId()
        val selectedCreditCardItem =
            currentViewState.controllerItems.getSelectedCreditCardItem()
        val selectedInstallmentItem =
            currentViewState.controllerItems.getSelectedInstallItem()
        val isTncChecked =
            currentViewState.controllerItems.isTncChecked()

        // Pre-check payment method not null
        if (selectedPaymentMethodId == null) {
            // Without a selected method id, an error is returned and nothing is written to the
            // repository.
            return currentViewState.copy(
                isLoading = false,
                errorMessage = getApplication<Application>().getString(R.string.common_no_payment_method_selected)
            )
        }

        // Pre-check Tnc checkbox item state
        if (selectedInstallmentItem?.html.isNullOrEmpty().not() && isTncChecked.not()) {
            // A plan with non-empty html can only proceed once the terms checkbox is checked.
            return currentViewState.copy(
                isLoading = false,
                errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
            )
        }

        // Special handling for credit card payment
        if (selectedPaymentMethod is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem) {
            // The card method also needs one selected saved card.
            if (selectedCreditCardItem == null) return currentViewState.copy(
                isLoading = false,
                errorMessage = getApplication<Application>().getString(R.string.payment_no_selected_credit_card)
            )
            // The stored title joins the method title and the mask. For example, a title "Card"
            // with mask "****1234" becomes "Card (****1234)".
            purchaseRepository.sourceSelectedPaymentMethod(
                selectedPaymentMethod.paymentMethodId,
                selectedPaymentMethod.title + " (" + selectedCreditCardItem.maskNumber + ")"
            )
            purchaseRepository.sourceSelectedCreditCard(
                selectedCreditCardItem.maskNumber,
                selectedCreditCardItem.token
            )
            return currentViewState.copy(
                isLoading = false,
                navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD
            )
        }

        // Pay-center selection stores the method and clears any card previously stored.
        if (selectedPaymentMethod is PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem) {
            purchaseRepository.sourceSelectedPaymentMethod(
                selectedPaymentMethod.paymentMethodId,
                selectedPaymentMethod.title
            )
            purchaseRepository.sourceSelectedCreditCard(
                null,
                null
            )
            return currentViewState.copy(
                isLoading = false,
                navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD
            )
        }

        // Handled the same way as pay-center: the method is stored and the card fields are
        // cleared.
        if (selectedPaymentMethod is PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem) {
            purchaseRepository.sourceSelectedPaymentMethod(
                selectedPaymentMethod.paymentMethodId,
                selectedPaymentMethod.title
            )
            purchaseRepository.sourceSelectedCreditCard(
                null,
                null
            )
            return currentViewState.copy(
                isLoading = false,
                navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD
            )
        }

        // Special handling for installment, null installment item not allow checkout
        if (selectedPaymentMethod is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem) {
            // Installments need a chosen plan. The plan's own id and title are stored rather than
            // the parent item's.
            if (selectedInstallmentItem == null) return currentViewState.copy(
                isLoading = false,
                errorMessage = getApplication<Application>().getString(R.string.common_no_payment_method_selected)
            )
            purchaseRepository.sourceSelectedPaymentMethod(
                selectedInstallmentItem.paymentMethodId,
                selectedInstallmentItem.title
            )
            purchaseRepository.sourceSelectedCreditCard(null, null)
            return currentViewState.copy(
                isLoading = false,
                navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD
            )
        }

        // handling for other payment, payment method check
        if (selectedPaymentMethod is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem) {
            // Three ids require an installed app before the payment can go ahead.
            val paymentMethodId = selectedPaymentMethod.paymentMethodId
            when (paymentMethodId) {
                PaymentMethodId.WECHAT_BLUE_OCEAN.value -> {
                    // This id is checked through weChatManager, not packageHelper.
                    if (weChatManager.isAppInstalled().not()) return currentViewState.copy(
                        isLoading = false,
                        errorMessage = getApplication<Application>().getString(R.string.payment_no_install_app_wechatpay)
                    )
                }
                PaymentMethodId.HSBC_PAY_ME.value -> {
                    // Uses the same package name that getContents checked to enable this item.
                    if (packageHelper.isAppInstalled("hk.com.hsbc.paymefromhsbc").not()) return currentViewState.copy(
                        isLoading = false,
                        errorMessage = getApplication<Application>().getString(R.string.payment_no_install_app_wechatpay)
                    )
                }
                PaymentMethodId.OCTOPUS.value -> {
                    // Uses the same package name as in getContents.
                    if (packageHelper.isAppInstalled("com.octopuscards.nfc_reader").not()) return currentViewState.copy(
                        isLoading = false,
                        errorMessage = getApplication<Application>().getString(R.string.payment_no_install_app_octopus)
                    )
                }
            }

            // Only these seven ids are stored as the payment method. Any other id on an
            // OtherPaymentMethodItem falls through to the unsupported error below.
            if (paymentMethodId == PaymentMethodId.WECHAT_BLUE_OCEAN.value ||
                paymentMethodId == PaymentMethodId.ALIPAY_BLUE_OCEAN.value ||
                paymentMethodId == PaymentMethodId.PAY_PAL.value ||
                paymentMethodId == PaymentMethodId.PAY_PAL_GROUP_BUY.value ||
                paymentMethodId == PaymentMethodId.FPS.value ||
                paymentMethodId == PaymentMethodId.HSBC_PAY_ME.value ||
                paymentMethodId == PaymentMethodId.OCTOPUS.value
            ) {
                purchaseRepository.sourceSelectedPaymentMethod(
                    selectedPaymentMethod.paymentMethodId,
                    selectedPaymentMethod.title
                )
                purchaseRepository.sourceSelectedCreditCard(null, null)
                return currentViewState.copy(
                    isLoading = false,
                    navigationTarget = PaymentMethodsViewState.NavigationTarget.FINISH_SELECT_CARD
                )
            }
        }

        // Unsupported payment method
        return currentViewState.copy(isLoading = false, errorMessage = "Unsupported payment method")
    }

    /**
     * Logs the throwable and keeps the current items, ending the loading state with the
     * throwable's message.
     */
    private fun Throwable.toErrorState(): PaymentMethodsViewState {
        Timber.e(this)
        return currentViewState.copy(isLoading = false, errorMessage = this.message)
    }

    // endregion

    // region androids
    override fun onCleared() {
        super.onCleared()
        // clear() disposes all the subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }
    // endregion
}
