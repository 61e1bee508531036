package com.torrenor.gratus.ui.cart

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.exception.ErrorMessageException
import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartCodeAppPageSectionId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.toMergedTrackingObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Cart screen view model that applies referral and staff codes and toggles the opt-in box, pushing
 * each resulting state into viewState.
 */
class CartViewModel(
    internal val purchaseRepository: PurchaseRepository,
    internal val cartProcessorHolder: CartProcessorHolder,
    internal val apiExceptionHelper: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager,
    internal val analyticsManager: AnalyticsManager,
    internal val gson: Gson
) : GratusViewModel<CartViewState>() {

    companion object {
        private val PAGE_ID_GROUP_BUY = 15158
    }

    /**
     * Holds every subscription started here, including the access-log calls made from inside the
     * referral chain.
     */
    private val compositeDisposable = CompositeDisposable()

    fun applyReferralCode() {
        // The state is captured once, when the call is made. Zipping it with Observable.just lets
        // the chain pair it with only the first purchase parameters and then complete.
        compositeDisposable += Observables.zip(Observable.just(viewState()), this.purchaseRepository.currentPurchaseParameters)
            .doOnNext { (state, params) ->
                analyticsManager.logClickEvent(
                    toScreenName = getCartScreenKey(params.shoppingCartTypeId),
                    toModuleName = getCartModule(params.shoppingCartTypeId),
                    toAppPageId = getCartAppPageId(params.shoppingCartTypeId),
                    toAppPageSectionId = getCartCodeAppPageSectionId(params.shoppingCartTypeId),
                    action = "apply_referral_code",
                    details = arrayListOf(
                        buildTrackingObject(gson, "code" to arrayListOf("#${state.controllerItems.getReferralCode()}#")),
                        state.trackingObject?.deepCopy()?.also { it.remove("ids_value") }
                    ).toMergedTrackingObject()
                )
                // Used as an expression with exhaustive, so every ShoppingCartTypeId must be
                // listed here. A new cart type fails to compile until it is given a branch.
                return@doOnNext when (params.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT_FOR_WEB, ShoppingCartTypeId.PRODUCT -> {
                        // The access log is its own subscription added to the shared disposable.
                        // Its outcome does not affect the referral request chain.
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15077)
                            addProperty("module", "product_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.getReferralCode())
                        })
                    }
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB, ShoppingCartTypeId.SUBSCRIPTION -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15090)
                            addProperty("module", "subscription_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.getReferralCode())
                        })
                    }
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15099)
                            addProperty("module", "treatment_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.getReferralCode())
                        })
                    }
                    ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.ICB, ShoppingCartTypeId.COMBINED -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15029)
                            addProperty("module", "campaign_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.getReferralCode())
                        })
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        // Unlike the other branches, the fields are added onto state.cartJson
                        // itself rather than a new object, so the logged payload also carries the
                        // cart fields.
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", PAGE_ID_GROUP_BUY)
                            addProperty("module", "group_buy_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.getReferralCode())
                        })
                    }
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB, ShoppingCartTypeId.PRODUCT_CN, ShoppingCartTypeId.SAMPLING, ShoppingCartTypeId.SUBSCRIPTION_RETENTION, ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT, ShoppingCartTypeId.TREATMENT_TRIAL, ShoppingCartTypeId.TWO_STEP -> TODO()
                }.exhaustive
            }
            .switchMap { (state, params) ->
                if (state.controllerItems.getReferralCode().isEmpty()) {
                    // The click is already logged and access-logged above before this empty check
                    // runs. The error is turned into an errorMessage state by onErrorReturn.
                    return@switchMap Observable.error<CartViewState>(ErrorMessageException(application.getString(R.string.please_enter_referral_code)))
                }
                // Maps back to the state captured at call time, so the cart processor works from
                // that state rather than the server reply.
                return@switchMap this.purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(state.controllerItems.getReferralCode(), params.shoppingCartTypeId)
                    .filterApiError()
                    .map { state }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Any failure becomes a final state with isLoading cleared, and the stream then
                // completes instead of erroring.
                Timber.e(it)
                when (it) {
                    is ErrorMessageException -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                    is PopUpMessageException -> viewState().copy(isLoading = false, popUpMessage = it.popUpMessage)
                    else -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
            }
            .startWith(viewState().copy(isLoading = true, isUpdating = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Same flow as applyReferralCode, but the analytics event is sent from inside switchMap and no
     * access log is written.
     */
    fun applyStaffIdReferral() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), this.purchaseRepository.currentPurchaseParameters)
            .switchMap { (state, params) ->
                val stateName = state.controllerItems.getStaffIdReferral()

                analyticsManager.logClickEvent(
                        toScreenName = getCartScreenKey(params.shoppingCartTypeId),
                        toModuleName = getCartModule(params.shoppingCartTypeId),
                        toAppPageId = getCartAppPageId(params.shoppingCartTypeId),
                        toAppPageSectionId = getCartCodeAppPageSectionId(params.shoppingCartTypeId),
                        action = "apply_referral_code_staff",
                        details = arrayListOf(
                            buildTrackingObject(gson, "code" to arrayListOf("#${state.controllerItems.getStaffIdReferral()}#")),
                            state.trackingObject?.deepCopy()?.also { it.remove("ids_value") }
                        ).toMergedTrackingObject()
                )

                // An empty staff code still records the click event first, then ends with an
                // errorMessage state and no request.
                if (stateName.isEmpty()) {
                    return@switchMap Observable.error<CartViewState>(ErrorMessageException(application.getString(R.string.please_enter_staff_code)))
                }
                return@switchMap this.purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(state.controllerItems.getStaffIdReferral(), params.shoppingCartTypeId)
                        .filterApiError()
                        .map { state }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                when (it) {
                    is ErrorMessageException -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                    is PopUpMessageException -> viewState().copy(isLoading = false, popUpMessage = it.popUpMessage)
                    else -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
            }
            .startWith(viewState().copy(isLoading = true, isUpdating = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Has no subscribeOn, so the toggle runs on the calling thread and the new state is set before
     * this returns.
     */
    fun checkOptIn() {
        compositeDisposable += Observable.fromCallable { viewState().toggleOptInCheckBox() }
                .onErrorReturn {
                    // If toggling throws, the current state is emitted again unchanged.
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

}
