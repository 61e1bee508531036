package com.torrenor.gratus.ui.cart

import android.app.Application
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
import com.torrenor.gratus.extensions.cartAppPageId
import com.torrenor.gratus.extensions.cartCodeAppPageSectionId
import com.torrenor.gratus.extensions.cartModule
import com.torrenor.gratus.extensions.cartScreenKey
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Cart screen state holder. Each action builds one Rx chain, added to compositeDisposable, that
 * ends by writing a new CartViewState to viewState.
 */
class CartViewModel(
    application: Application,
    private val purchaseRepository: PurchaseRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val gson: Gson,
    private val analyticsManager: AnalyticsManager,
    private val compositeDisposable: CompositeDisposable,
    private val accessLogManager: AccessLogManager
) : GratusViewModel<CartViewState>(application) {

    /**
     * Logs the reset click, saves the promotion code and then refreshes the cart. A loading state
     * is shown first, and the chain finishes with either the refreshed state or an error state.
     */
    fun savePromotionCodeBeforeRefresh(promotionCode: String) {
        // Zipping with Observable.just makes this chain emit once: the view state is read now,
        // before the loading state goes out, and paired with the first purchase parameters.
        compositeDisposable += Observables
            .zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext {
                // Each cart type logs the reset under its own page id and module. Several
                // campaign-style types share the campaign_cart entry.
                when (it.second.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15077)
                                    addProperty("module", "product_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.TREATMENT_FOR_WEB,
                    ShoppingCartTypeId.TREATMENT -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = it.first.cartJson.apply {
                                    addProperty("app_page_id", 15099)
                                    addProperty("module", "treatment_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = it.first.cartJson.apply {
                                    addProperty("app_page_id", 15158)
                                    addProperty("module", "group_buy_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.COMBINED,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15029)
                                    addProperty("module", "campaign_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15090)
                                    addProperty("module", "subscription_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                }.exhaustive
            }
            .flatMap {
                val (viewState, purchaseParameters) = it

                purchaseRepository
                    .saveShoppingCartPromotionCodeForUpdatePromotionCode(
                        promotionCode = promotionCode,
                        shoppingCartTypeId = purchaseParameters.shoppingCartTypeId
                    )
                    .filterApiError()
                    .onErrorReturn {
                        Timber.e(it)
                        SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse(
                            status = false
                        )
                    }
                    .map {
                        // The save response is discarded; the cart processor receives the view
                        // state taken at the start.
                        viewState
                    }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    showLoadingDialog = true
                )
            )
            .subscribe { viewState.value = it }
    }

    /**
     * Applies the selected voucher and then refreshes the cart. Every failure path ends in a state
     * with loading off and all vouchers unchecked.
     */
    fun saveVoucher() {
        compositeDisposable += Observables
            .zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .switchMap { (viewState, purchaseParameters) ->
                val voucherItem = viewState.controllerItems.getSelectedVoucherItem()
                // With no selected voucher the tracked code is empty, so "##" is logged.
                val voucherCode = voucherItem?.itemCode ?: ""

                // Only log when member point is not toggled
                if (!viewState.controllerItems.isMemberPointToggled()) {
                    analyticsManager.logClickEvent(
                        screen = purchaseParameters.shoppingCartTypeId.cartScreenKey,
                        module = purchaseParameters.shoppingCartTypeId.cartModule,
                        appPageId = purchaseParameters.shoppingCartTypeId.cartAppPageId,
                        appPageSectionId = purchaseParameters.shoppingCartTypeId.cartCodeAppPageSectionId,
                        action = "apply_voucher_code",
                        extraDataJson = arrayListOf(
                            buildTrackingObject(gson, "code" to arrayListOf("#$voucherCode#")),
                            viewState.trackingObject?.deepCopy()?.apply { remove("ids_value") }
                        ).toMergedTrackingObject()
                    )
                }

                // With no voucher selected, the ErrorMessageException below reaches the error
                // handler, which shows the prompt and unchecks every voucher.
                voucherItem
                    ?.let {
                        purchaseRepository
                            .saveShoppingCartForVoucherUpdate(
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                voucherId = voucherItem.itemId,
                                memberVoucherId = voucherItem.itemTypeId,
                                voucherCode = voucherItem.itemCode
                            )
                            .filterApiError()
                            .map {
                                viewState
                            }
                    } ?: Observable.error(
                    ErrorMessageException(
                        getApplication<Application>().getString(
                            R.string.please_enter_voucher_code
                        )
                    )
                )
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                // Every failure unchecks all vouchers so the list no longer shows a rejected
                // selection. A PopUpMessageException sets popUpMessage, while the other branches
                // set errorMessage.
                when (it) {
                    is ErrorMessageException -> {
                        // viewState() is read when the error arrives, so this copies the current
                        // loading state rather than the snapshot taken at the start.
                        viewState().copy(
                            isLoading = false,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                // With no vouchers section in the list, the items are left as they
                                // are and only the message and loading flag change.
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isChecked = false
                                                )
                                            }
                                        )
                                }
                            },
                            errorMessage = apiExceptionHelper.getErrorMessage(it)
                        )
                    }
                    is PopUpMessageException -> {
                        viewState().copy(
                            isLoading = false,
                            popUpMessage = it.popUpMessage,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isChecked = false
                                                )
                                            }
                                        )
                                }
                            }
                        )
                    }
                    else -> {
                        viewState().copy(
                            isLoading = false,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isChecked = false
                                                )
                                            }
                                        )
                                }
                            },
                            errorMessage = apiExceptionHelper.getErrorMessage(it)
                        )
                    }
                }
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    showLoadingDialog = true
                )
            )
            .subscribe { viewState.value = it }
    }

    /**
     * Marks the gender item whose id matches as checked and every other one as unchecked. If no id
     * matches, all end up unchecked. With no scheduler, the state is set on the calling thread
     * during subscribe.
     */
    fun selectGenderItem(selectedGenderItem: CartControllerItem.GenderItem) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(
                    controllerItems =
                    viewState().controllerItems.toMutableList().also { controllerItems ->
                        val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.GendersItem }
                        if (index != -1) {
                            val gendersItem = controllerItems[index] as CartControllerItem.GendersItem
                            controllerItems[index] =
                                gendersItem.copy(
                                    genderItems = gendersItem.genderItems.map {
                                        // Matching is by id, so every entry sharing the selected
                                        // id is checked.
                                        if (it.id == selectedGenderItem.id) {
                                            it.copy(
                                                isChecked = true
                                            )
                                        } else {
                                            it.copy(
                                                isChecked = false
                                            )
                                        }
                                    }
                                )
                        }
                    }
                )
            }
            .subscribe { viewState.value = it }
    }
}
