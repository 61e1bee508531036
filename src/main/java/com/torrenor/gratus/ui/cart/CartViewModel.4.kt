package com.torrenor.gratus.ui.cart

import android.app.Application
import com.google.gson.Gson
import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartCodeAppPageSectionId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.ui.common.CampaignItem
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartViewModel(
    private val analyticsManager: AnalyticsManager,
    private val gson: Gson
) : GratusViewModel<CartViewState>() {

    private var promotionDisposable: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * 防止重複刷新的item
     */
    private val refreshedItemIds = HashSet<String>()

    private fun applyPromoCode(viewModel: CartViewModel, promoCode: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.PromoCodeItem }
        // With no PromoCodeItem the items stay as they are, but isLoading is still cleared.
        if (index != -1) {
            val item = copy[index] as CartControllerItem.PromoCodeItem
            copy[index] = item.copy(promoCode = promoCode)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    private fun applyMobileNo(viewModel: CartViewModel, mobileNo: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.MobileNoItem }
        // With no MobileNoItem only isLoading changes.
        if (index != -1) {
            val item = copy[index] as CartControllerItem.MobileNoItem
            copy[index] = item.copy(value = mobileNo)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    private fun applyMemberEmail(viewModel: CartViewModel, memberEmail: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.MemberEmailItem }
        // With no MemberEmailItem only isLoading changes.
        if (index != -1) {
            val item = copy[index] as CartControllerItem.MemberEmailItem
            copy[index] = item.copy(memberEmail = memberEmail)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    private fun applyPassword(viewModel: CartViewModel, password: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.PasswordItem }
        // With no PasswordItem only isLoading changes.
        if (index != -1) {
            val item = copy[index] as CartControllerItem.PasswordItem
            copy[index] = item.copy(password = password)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    internal suspend fun trackApplyPromoCode(previousCart: CartViewState, purchaseParameters: PurchaseParameters) {
        // The analytics call runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            analyticsManager.logClickEvent(
                screenName = getCartScreenKey(purchaseParameters.shoppingCartTypeId),
                moduleName = getCartModule(purchaseParameters.shoppingCartTypeId),
                appPageId = getCartAppPageId(purchaseParameters.shoppingCartTypeId),
                appPageSectionId = getCartCodeAppPageSectionId(purchaseParameters.shoppingCartTypeId),
                actionId = "apply_promotion_code",
                paramJson = arrayListOf(
                    gson.buildTrackingObject("code" to arrayListOf("#${previousCart.controllerItems.getPromoCode()}#")),
                    previousCart.trackingObject
                        ?.deepCopy()
                        ?.apply {
                            // Removed from a deep copy so the previous cart's trackingObject stays
                            // unchanged.
                            remove("ids_value")
                        }
                ).toMergedTrackingObject()
            )
        }
    }

    /**
     * When no error is passed, a plain Exception is handed to the error and retry handlers.
     */
    private fun retryRedeemRemarkRefresh(throwable: Throwable = Exception()): Observable<CartViewState> = Observable.fromCallable {
        findExpiredRedeemRemarks(this)
    }
        .flatMap { (items, newViewState) ->
            Logger.e("requesting redeem remark count down => itemsSupposedToBeRefresh, size=${items.size}")
            // Any expired campaign reloads the merged streams and keeps only the last emitted
            // state; otherwise the updated remarks are just rendered again.
            if (items.isNotEmpty()) {
                Observable.mergeArray(
                    recommendationStream(),
                    buildViewStateStream(),
                    loadCartStream()
                        .flatMap(RefreshItemsMapper(this, items)),
                    loadSpecialOfferStream()
                )
                    .map(RefreshedViewStateMapper(this))
                    .lastElement()
                    .toObservable()
                    .flatMap(RedeemRemarkErrorHandler(throwable))
            } else {
                Logger.e("requesting redeem remark count down => re-rendering")
                Observable.just(newViewState)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(ViewStateSetter(this))
                    .lastElement()
                    .toObservable()
                    .flatMap(ErrorObservableFactory(throwable))
            }
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .retryWhen(RedeemRetryHandler(throwable))

    /**
     * 幫Redeem remark做還是沒還是已經過期倒數計時
     */
    private fun startRedeemRemarkCountDown() {
        Logger.e("requesting redeem remark count down")
        // Disposes any running count down first so only one subscription updates the remarks at a
        // time.
        stopRedeemRemarkCountDown()

        val disposable = retryRedeemRemarkRefresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { it.printStackTrace() }
            )
        compositeDisposable += disposable
        // promotionDisposable points at the current count down, while compositeDisposable holds
        // every subscription made here.
        promotionDisposable = disposable
    }

    /**
     * Updates the redeem remark of every [CampaignItem] and collects those whose
     * count down is over and which have not been refreshed yet.
     *
     * @param viewModel the view model holding the current view state
     * @return the campaigns to refresh and the updated view state
     */
    private fun findExpiredRedeemRemarks(viewModel: CartViewModel): Pair<List<CampaignItem>, CartViewState> = run {
        // Requires a current view state; a null value throws here, inside fromCallable, and the
        // stream then goes through its retry handler.
        val cart = viewModel.viewState.value!!

        val temp = cart.controllerItems.toMutableList()

        val campaigns = arrayListOf<CampaignItem>()

        // Iterates a snapshot so each index stays valid while temp is rewritten by position; items
        // are only replaced, never added or removed, so both lists keep the same size.
        temp.toList()
            .forEachIndexed { index, controllerItem ->
                if (controllerItem is CampaignItem) {
                    val redeemRemark = CartUtil.getRedeemRemark(viewModel.getApplication<Application>(), controllerItem.model)
                    // No redeem remark counts as not expired, so only campaigns that have a remark
                    // whose time is up can be collected for refresh.
                    val isTimesUp = redeemRemark != null && redeemRemark.isTimesUp

                    temp[index] = controllerItem.copy(
                        remarkVisible = redeemRemark != null && !isTimesUp,
                        remarkDisplay = redeemRemark?.display
                    )

                    Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark")

                    if (isTimesUp) {
                        Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark = times up")
                        // Ids already in refreshedItemIds are left out, so an expired campaign
                        // does not trigger a second reload on a later tick.
                        if (!viewModel.refreshedItemIds.contains(controllerItem.id)) {
                            Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark = times up and not refresh yet")
                            campaigns.add(controllerItem)
                        }
                    }
                }
            }

        // The state always has isLoading cleared, even when no campaign has expired.
        campaigns to cart.copy(controllerItems = temp, isLoading = false)
    }

    /**
     * The snapshot is taken on the main thread.
     */
    private fun loadCartState(): Observable<CartViewState> = Observable.fromCallable {
        snapshotCartState(this)
    }.subscribeOn(AndroidSchedulers.mainThread())
}
