package com.torrenor.gratus.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartAppPageSectionId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.getPageTitle
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Each public action adds its subscription to compositeDisposable, so work that is still running
 * is cancelled together with the other subscriptions when that composite is cleared.
 */
class CartViewModel(
        private val purchaseRepository: PurchaseRepository,
        private val cartProcessorHolder: CartProcessorHolder,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val analyticsManager: AnalyticsManager,
        val promotionCode: String?
) : GratusViewModel<CartViewState>() {

    /**
     * The relay is created on first access through privacyPolicyClickRelay, and every later access
     * returns that same instance.
     */
    private val lazyCartDiscount: Lazy<PublishRelay<Unit>> = lazy { PublishRelay.create<Unit>() }

    val privacyPolicyClickRelay: PublishRelay<Unit>
        get() = lazyCartDiscount.value

    private val lazyCartTitle: Lazy<PublishRelay<Unit>> = lazy { PublishRelay.create<Unit>() }

    val privacyPartClickRelay: PublishRelay<Unit>
        get() = lazyCartTitle.value

    private val cartDtlUpdates = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()

    val actionOfShowDeleteCampaignDialog: LiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>
        get() = cartDtlUpdates

    private val cartDtlEvents = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()

    val actionOfShowDeleteCampaignDialogV2: LiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>
        get() = cartDtlEvents

    private val errorEvent = MutableLiveData<Event<String>>()

    private val lazyCartCheckout: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }

    val showErrorMessageSubject: LiveData<Event<String>>
        get() = errorEvent

    val showErrorRelay: PublishRelay<String>
        get() = lazyCartCheckout.value

    private val lazyCartState: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }

    val membershipUpgradeClickRelay: PublishRelay<String>
        get() = lazyCartState.value

    /**
     * Kept apart from compositeDisposable so the once-per-second loop can be cancelled and
     * restarted without touching the other subscriptions.
     */
    private var countDownDisposable: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    fun checkTermsAndConditions(checkedTermAndConditionId: String, checked: Boolean?) {
        // Observable.just emits once, so zip pairs the state snapshot with only the first
        // purchase-parameters emission, and the click is logged once per call.
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .doOnNext { (viewState, purchaseParams) ->
                    analyticsManager.logClickEvent(
                            clickObject = "term_and_condition",
                            trackingObject = viewState.trackingObject,
                            cartType = getCartScreenKey(purchaseParams.shoppingCartTypeId),
                            clickModule = getCartModule(purchaseParams.shoppingCartTypeId),
                            clickPageId = getCartAppPageId(purchaseParams.shoppingCartTypeId),
                            clickPageSectionId = getCartAppPageSectionId(purchaseParams.shoppingCartTypeId)
                    )
                }
                .map {
                    // This reads the current state again instead of the zipped snapshot, so
                    // changes made since the call are kept.
                    val copyControllerItems = viewState().controllerItems.toMutableList()

                    // getting the index of the clicked Checkbox item
                    val clickedItemIndex = copyControllerItems.indexOfFirst { item ->
                        when (item) {
                            is CartControllerItem.TermsAndConditionsCheckBoxItem -> item.id == checkedTermAndConditionId
                            else -> false
                        }
                    }

                    // If no checkbox has this id, the list is unchanged, but the state is still
                    // re-emitted with areTermAndConditionsSelected recomputed.
                    if (clickedItemIndex != -1) {
                        // updating the isChecked value of the clicked terms and condition item
                        val item: CartControllerItem.TermsAndConditionsCheckBoxItem =
                                copyControllerItems[clickedItemIndex] as CartControllerItem.TermsAndConditionsCheckBoxItem
                        copyControllerItems[clickedItemIndex] = item.copy(
                                isChecked = when (checked) {
                                    null -> !item.isChecked // if no value is being supplied the value will just toggle
                                    else -> checked
                                }
                        )
                    }

                    viewState().copy(
                            controllerItems = copyControllerItems,
                            areTermAndConditionsSelected = copyControllerItems.isTncChecked()
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    fun deleteProduct(productId: Int, quantity: Int, shoppingCartDtlGuid: String) {
        // The state captured by zip is taken before the loading state below, so the processors
        // receive the state as it was when the call was made.
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .saveShoppingCartForItemUpdate(
                                    purchaseParams.shoppingCartTypeId,
                                    productId,
                                    true,
                                    quantity,
                                    0,
                                    null,
                                    shoppingCartDtlGuid
                            )
                            .filterApiError()
                            .map { viewState }
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            showLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                showLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Unlike deleteProduct and deleteCampaign, only the cart processor runs here; special offers
     * and recommendations are not reloaded by this chain.
     */
    fun deleteSubscription(subscriptionId: Int, subscriptionItemId: Int) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .saveShoppingCartForSubscriptionItemUpdate(
                                    purchaseParams.shoppingCartTypeId,
                                    subscriptionId,
                                    subscriptionItemId,
                                    0
                            )
                            .filterApiError()
                            .map { viewState }

                }
                .compose(cartProcessorHolder.getCartProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            showLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                showLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    fun deleteCampaign(
            campaignId: Int,
            shoppingCartDtlGuid: String
    ) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .deleteCampaignItem(purchaseParams.shoppingCartTypeId, campaignId, shoppingCartDtlGuid)
                            .filterApiError()
                            .map { viewState }
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            showLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                showLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    fun getShoppingCart() {
        // Each call adds a new subscription; earlier loads are not cancelled, so overlapping calls
        // can set viewState in any order.
        compositeDisposable += loadCartStream()
                .subscribe {
                    viewState.value = it
                }
    }

    fun getSpecialOffer() {
        compositeDisposable += loadSpecialOfferStream()
                .subscribe {
                    viewState.value = it
                }
    }

    fun drawPageTitle() {
        // The title is updated every time the purchase parameters emit, for as long as this
        // subscription lives, not just once.
        compositeDisposable += purchaseRepository.currentPurchaseParameters
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.value = viewState().copy(
                            title = getPageTitle(it.shoppingCartTypeId)
                    )
                }
    }

    fun countDownPerSecond() {

        // Disposing the previous loop first keeps at most one countdown running, so repeated calls
        // do not stack timers.
        stopCountDownPerSecond()

        // concat finishes refreshRecommendationsAsync before loadCartState starts. Each round
        // takes one second plus the time both streams take to complete.
        countDownDisposable = Observable
                .concat(
                        refreshRecommendationsAsync(),
                        loadCartState()
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .repeatWhen {
                    // repeatWhen only reacts to completion; an error from either stream ends the
                    // loop. delay runs on the computation scheduler, but the resubscription still
                    // passes through subscribeOn, so each round starts on the main thread.
                    it.delay(1L, TimeUnit.SECONDS)
                }
                .subscribe {
                    viewState.value = it
                }
                .also { compositeDisposable += it }
    }
}
