package com.torrenor.gratus.ui.cart

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.cartAppPageId
import com.torrenor.gratus.extensions.cartCodeAppPageSectionId
import com.torrenor.gratus.extensions.cartModule
import com.torrenor.gratus.extensions.cartScreenKey
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.model.MemberType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CartViewModel : GratusViewModel<CartViewState>() {

    private lateinit var purchaseRepository: PurchaseRepository
    private lateinit var cartProcessorHolder: CartProcessorHolder
    internal lateinit var apiExceptionHelper: ApiExceptionHelperV2
    private lateinit var accessLogManager: AccessLogManager
    private lateinit var userManager: UserManager
    private lateinit var analyticsManager: AnalyticsManager
    private lateinit var gson: Gson
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Saves one product item to the product cart, then refreshes the view state. Only non-staff
     * members get a cart reload. Any failure becomes an error state, so the subscription never
     * ends in onError.
     */
    fun addToProductCart(
        itemTypeId: Int,
        priceTypeId: Int,
        url: String,
        cartObject: JsonElement? = null
    ) {
        // Save first, then rebuild the cart, so the reload reflects the newly added item.
        // switchMap drops a reload still in flight if another save result arrives.
        purchaseRepository.saveShoppingCartForItemUpdate(
            ShoppingCartTypeId.PRODUCT,
            itemTypeId,
            false,
            priceTypeId,
            1,
            null,
            extraInput = cartObject
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                // For staff, this only clears the loading flag and skips the cart and offer
                // processors.
                if (userManager.memberType == MemberType.STAFF)
                    Observable.just(viewState().copy(showLoading = false))
                else
                    Observable.just(viewState().copy(isStaff = false))
                        .compose(cartProcessorHolder.getCartProcessor)
                        .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
            }
            .onErrorReturn { e ->
                Timber.e(e)
                // The error message is shown and the loading flag is cleared. This state is the
                // last emission, because onErrorReturn completes the stream.
                viewState().copy(
                    showLoading = false,
                    showError = apiExceptionHelper.getErrorMessage(e)
                )
            }
            .startWith(viewState().copy(showLoading = true))
            .subscribe { viewState.value = it }
            .let { compositeDisposable += it }
    }

    /**
     * Logs the tap, then submits the promo code and reloads the cart. startWith shows loading and
     * the dialog before any result arrives.
     */
    fun applyPromoCode() {
        // Zipping with a one-shot just() of the current view state means the chain runs at most
        // once per call. It works from the state as it was when the user tapped.
        Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext { (vs, pp) ->
                if (!vs.controllerItems.isMemberPointToggled())
                    // The analytics click is skipped while member points are toggled on. The
                    // access log below is written either way.
                    analyticsManager.logClickEvent(
                        screenId = pp.shoppingCartTypeId.cartScreenKey,
                        module = pp.shoppingCartTypeId.cartModule,
                        subject = pp.shoppingCartTypeId.cartAppPageId,
                        section = pp.shoppingCartTypeId.cartCodeAppPageSectionId,
                        action = "apply_promotion_code",
                        extras = arrayListOf(
                            gson.buildTrackingObject("code" to arrayListOf("#${vs.controllerItems.getPromoCode()}#")),
                            vs.trackingObject?.deepCopy()?.apply { remove("ids_value") }
                        ).toMergedTrackingObject()
                    )
                // Used as an expression through exhaustive, this when must list every
                // ShoppingCartTypeId. A new cart type will not compile until it is handled here.
                when (pp.shoppingCartTypeId) {
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        // Access logs are added to compositeDisposable, so they are cancelled
                        // together with the screen's other work.
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15090)
                                addProperty("module", "subscription_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.getPromoCode())
                            }
                        )
                    }
                    ShoppingCartTypeId.TREATMENT,
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15099)
                                addProperty("module", "treatment_cart")
                                addProperty("action", "treatment_cart_apply_promotion_code")
                                addProperty("code", vs.controllerItems.getPromoCode())
                            }
                        )
                    }
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15077)
                                addProperty("module", "product_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.getPromoCode())
                            }
                        )
                    }
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15029)
                                addProperty("module", "campaign_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.getPromoCode())
                            }
                        )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            vs.cartJson.apply {
                                addProperty("app_page_id", 15158)
                                addProperty("module", "group_buy_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.getPromoCode())
                            }
                        )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }
            .switchMap { (vs, pp) ->
                vs.controllerItems.getPromoCode()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // An empty code never reaches the server. It becomes an error carrying the
                        // "please enter coupon code" text, and onErrorReturn turns that into
                        // showError. The logging above has already run even for an empty code.
                        purchaseRepository
                            .saveShoppingCartPromotionCodeForUpdatePromotionCode(it, pp.shoppingCartTypeId)
                            .filterApiError()
                            .map { vs }
                    }
                    ?: Observable.error(Throwable(application.getString(R.string.please_enter_coupon_code)))
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { e ->
                Timber.e(e)
                // Errors from the save call and from getCartProcessor both end up here as a
                // message. The loading flag is reset, but showDialog keeps its current value.
                viewState().copy(
                    showLoading = false,
                    showError = apiExceptionHelper.getErrorMessage(e)
                )
            }
            .startWith(viewState().copy(showLoading = true, showDialog = true))
            .subscribe { viewState.value = it }
            .let { compositeDisposable += it }
    }

}
