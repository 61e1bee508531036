package com.torrenor.gratus.ui.cart

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CartViewModel(
    private val accessLogManager: AccessLogManager,
    private val purchaseRepository: PurchaseRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val apiExceptionHelper: ApiExceptionHelperV2
) : GratusViewModel<CartViewState>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds only the current refresh pipeline, so refresh can replace it without touching the
     * other subscriptions.
     */
    private var loadDisposable: Disposable? = null

    init {
        // Every emission of the purchase parameters logs a page view. The page id and module
        // chosen for each cart type match the app_page_id and module used in resetPromoCode.
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribe({ purchaseParameters ->
                when (purchaseParameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15099) {
                            put("module", "treatment_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15077) {
                            put("module", "product_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15029) {
                            put("module", "campaign_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15090) {
                            put("module", "subscription_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15158) {
                            put("module", "group_buy_cart")
                            put("action", "view")
                        }
                    }
                }
            }, Timber::e)
    }

    fun refresh() {
        // Disposing the previous load first keeps repeated refreshes from running several merged
        // pipelines that overwrite each other's state.
        loadDisposable?.dispose()
        // Each merged stream emits a whole CartViewState, so whichever emits last sets the screen.
        // The subscription also sits in compositeDisposable, so it ends with the other
        // subscriptions as well as on the next refresh.
        loadDisposable = Observable
            .mergeArray(
                recommendationStream(),
                buildViewStateStream(),
                loadCartStream(),
                loadSpecialOfferStream(),
                observeCartState()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cartViewState ->
                viewState.value = cartViewState
                // This runs after every emitted state, not once per refresh.
                startRedeemRemarkCountDown()
            }
            .also { compositeDisposable += it }
    }

    fun resendSmsCode() {
        purchaseRepository.smsVerificationCodeForLogin
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read when the SMS request emits, not when resendSmsCode is
                // called. Loading and any error message are cleared either way.
                viewState().copy(isLoading = false, errorMessage = null).run {
                    // indexOfFirst gives -1 when no resend button exists. takeIf turns that into
                    // null, so only an existing button is updated.
                    val resendMessageIndex: Int? = controllerItems.indexOfFirst { it is CartControllerItem.ResendMessageButtonItem }
                        .takeIf { it != -1 }
                    resendMessageIndex?.let {
                        val oldItem = controllerItems[it] as CartControllerItem.ResendMessageButtonItem
                        // Copies the list and swaps in a disabled button with 120 remaining and
                        // the matching count-down text. The current list is not mutated.
                        val newController = controllerItems.toMutableList().apply {
                            set(
                                it,
                                oldItem.copy(
                                    sendRemainingTime = 120,
                                    sendButtonText = getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, 120.toString()),
                                    isSendButtonEnabled = false
                                )
                            )
                        }

                        copy(
                            controllerItems = newController
                        )
                    } ?: run {
                        // Without a resend button the state only has loading and the error message
                        // cleared.
                        this
                    }
                }
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                // A failed resend only stops loading. No error message is set, unlike in
                // resetPromoCode.
                viewState().copy(isLoading = false)
            }
            .subscribe { viewState.value = it }
            .also { compositeDisposable += it }

    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    fun resetIsScrollToBottom() {
        // Routing through the main-thread scheduler queues the update instead of writing the state
        // inside the caller's own call.
        Observable.just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = viewState().copy(
                    isScrollToBottom = false
                )
            }
            .also { compositeDisposable += it }
    }

    fun resetIsShowConfirmProceedPopUpMessage() {
        viewState.value = viewState().copy(
            showConfirmProceedPopUpMessage = false
        )
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    fun resetPopUpMessage() {
        viewState.value = viewState().copy(
            popUpMessage = null
        )
    }

    fun resetPromoCode() {
        // Zipping with a single just() emits once. It pairs the state as it was at call time with
        // the first purchase parameters only.
        Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext { (state, parameters) ->
                when (parameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15077)
                            addProperty("module", "product_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15029)
                            addProperty("module", "campaign_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15090)
                            addProperty("module", "subscription_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        // Treatment carts log on top of the cart's own JSON
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", 15099)
                            addProperty("module", "treatment_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    // Like the treatment branch, apply adds these properties to state.cartJson
                    // itself, so they remain on that object afterwards.
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", 15158)
                            addProperty("module", "group_buy_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }
                }.exhaustive
            }
            .flatMap { (previousState, cartParameters) ->
                purchaseRepository.saveShoppingCartPromotionCodeForUpdatePromotionCode("", cartParameters.shoppingCartTypeId)
                    .filterApiError()
                    .map { previousState }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // Any failure, including the save of the empty promotion code, ends the stream
                // with this one state. Loading is cleared and the error message is shown.
                viewState().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(error),
                    isLoading = false
                )
            }
            .startWith(viewState().copy(isLoading = true, showConfirmProceedPopUpMessage = true))
            .subscribe {
                // The first value is the startWith state, with loading on and the confirm-proceed
                // pop-up flagged. Later values come from the cart processor or the error handler.
                viewState.value = it
            }
            .also { compositeDisposable += it }
    }

}
