package com.torrenor.gratus.ui.cart

import com.google.gson.JsonObject
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Each public action snapshots the current state, runs one repository call for the active cart
 * type, runs the result through the shared cart processor and publishes every resulting state to
 * viewState.
 */
class CartViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val seedRepository: SeedRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager
) : GratusViewModel<CartViewState>() {

    /**
     * Holds both the cart request chains and the access-log calls fired from inside them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Takes the state snapshot paired with the current purchase parameters, resets the voucher for
     * that cart type and builds the next state from the snapshot.
     */
    private inner class ResetVoucherStateFunction : Function1<
        Pair<CartViewState, PurchaseRepository.PurchaseParameters>,
        ObservableSource<out CartViewState>> {
        override fun invoke(data: Pair<CartViewState, PurchaseRepository.PurchaseParameters>): Observable<out CartViewState> {
            val (_, parameter) = data
            return purchaseRepository.resetShoppingCartVoucher(parameter.shoppingCartTypeId)
                .filterApiError()
                .map(VoucherUpdateKeepStateMapper(data.first))
        }
    }

    fun resetReferralCode() {
        // Zipping with a single-item just() emits at most one pair, so the chain runs once per
        // call, based on the state as it was when called.
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .doOnNext {
                val (_, parameter) = it
                when (parameter.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15077)
                                addProperty("module", "product_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.TREATMENT_FOR_WEB, ShoppingCartTypeId.TREATMENT -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15099)
                                addProperty("module", "treatment_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15090)
                                addProperty("module", "subscription_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.COMBINED, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15029)
                                addProperty("module", "campaign_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    // For group buy the log payload is the current state's cartJson object itself,
                    // so these three properties are added to that object.
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            it.first.cartJson.apply {
                                addProperty("app_page_id", 15158)
                                addProperty("module", "group_buy_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }.flatMap { (first, parameter) ->
                seedRepository.resetMemberReferralCode()
                purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(
                    memberReferralCode = "",
                    shoppingCartTypeId = parameter.shoppingCartTypeId
                ).filterApiError().map(ReferralCodeUpdateStateFunction(first))
            }.compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(0, isLoading = false, error = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                // Every state, including the loading and error states, replaces the published
                // value in order of arrival.
                viewState.value = it
            }
    }

    fun resetStaffIdReferral() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .flatMap {
                val (_, parameter) = it
                purchaseRepository.saveShoppingCartForUpdateStaffIdReferral("", parameter.shoppingCartTypeId)
                    .filterApiError()
                    .map(StaffReferralStateFunction(it.first))
            }.compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(0, isLoading = false, error = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                viewState.value = it
            }
    }

    fun resetVoucher() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .switchMap(ResetVoucherStateFunction())
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(0, isLoading = false, error = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                viewState.value = it
            }
    }
}
