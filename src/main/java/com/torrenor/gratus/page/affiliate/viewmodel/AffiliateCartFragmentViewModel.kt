/*
 * Backs an affiliate cart screen, working from the gift quantities held by the cart manager.
 * onViewCreated chains three requests in order: member points, then shop locations (their Chinese
 * names become shopNames), then gifts, keeping only gifts found in the cart. Results and loading
 * state go out through the subjects. The point totals are recomputed on each read from gifts and
 * the cart quantities. redeem() submits the cart for the selected shop and then either re-emits
 * gifts with the per-gift failures or clears the cart and cache.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetBizUnitLocsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftsForAffiliateGiftListRequestModel
import com.torrenor.gratus.api.model.request.SaveRequestGiftRedeemsForAffiliateRequestModel
import com.torrenor.gratus.api.model.response.BizUnitLocResponseModel
import com.torrenor.gratus.api.model.response.GiftRedeemItemListModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.core.network.RepositoryManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.RxNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class AffiliateCartFragmentViewModel @Inject constructor(private val repository: RepositoryManager,
                                                         private val apiManager: ApiManager,
                                                         private val apiExceptionHelper: ApiExceptionHelperV2,
                                                         private val databaseManager: DatabaseManager,
                                                         private val affiliateCartManager: AffiliateCartManager,
                                                         application: Application)
    : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /**
     * Filled from the available balance truncated to Int; it may become null when the response
     * lacks it, and memberPointRemaining then reads it as 0.
     */
    private var memberPoints: Int? = 0

    var gifts: List<GiftResponseModel>? = mutableListOf()

    private var bizUnitLocs: List<BizUnitLocResponseModel>? = mutableListOf()

    var selectedShop: BizUnitLocResponseModel? = null

    /**
     * Keyed by giftId, it holds only the results with isValid false from the latest redeem call.
     */
    var redeemResults: SparseArray<RequestGiftRedeemResponseModel>? = SparseArray()

    var shopNames: List<String>? = mutableListOf()

    /**
     * Sums quantity × effective price over the loaded gifts, then truncates the total to Int.
     * Example: memberPoint 100, discount 80, quantity 3 gives 240. With a discount of 0 or of 100
     * or more, the price is 100, giving 300.
     */
    val totalPointRequired: Int
        get() =
            gifts
                    ?.map { model ->
                        val memberPoint = model.memberPoint ?: 0.0
                        val memberPointDiscount = model.memberPointDiscount ?: 0.0
                        // A positive discount below the regular price replaces it
                        val price = if (memberPointDiscount > 0.0 && memberPointDiscount < memberPoint) memberPointDiscount else memberPoint
                        // A gift with no id, or with no cart entry, contributes 0.
                        model.giftId?.let { id -> (affiliateCartManager.gifts[id] ?: 0) * price } ?: 0.0
                    }
                    ?.sum()
                    ?.toInt() ?: 0

    /**
     * Goes negative when the cart costs more than the balance.
     */
    val memberPointRemaining: Int
        get() = (memberPoints ?: 0) - totalPointRequired

    /**
     * Used only around redeem; isLoadingSubject covers the initial load.
     */
    val isBlockingLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Emits View.GONE or View.VISIBLE.
     */
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()

    val giftsSubject: PublishSubject<List<GiftResponseModel>> = PublishSubject.create()

    val onRedeemSuccessSubject: PublishSubject<RxNull> = PublishSubject.create()


    override fun onCleared() {
        super.onCleared()
        // Stops pending requests so their callbacks no longer push into the subjects.
        disposables.clear()
    }

    fun onViewCreated() {

        // With an empty cart nothing is requested or emitted, and gifts keeps its initial empty
        // list.
        if (affiliateCartManager.gifts.size == 0) {
            return
        }

        // Each step starts only after the previous request emits, so a failure in any request
        // skips the rest.
        val disposable = repository.getMemberPointBalanceTotalForAffiliate()
                .doOnSubscribe { isLoadingSubject.onNext(true) }

                .doOnNext { memberPoints = it.memberPointBalanceTotal?.memberPointBalanceTotalAvailable?.toInt() }

                .flatMap {
                    val model = GetBizUnitLocsForAffiliateRequestModel()
                    model.offsetRows = 0
                    // A single page of up to 1000 rows; rows beyond that are never fetched.
                    model.fetchRows = 1000
                    apiManager.getBizUnitLocsForAffiliate(model)
                }
                .map { it.bizUnitLoc }
                .doOnNext { this.bizUnitLocs = it }
                .flatMapIterable { it }
                .map { it.locNameChi!! }
                .toList()
                .doOnSuccess { this.shopNames = it }

                .flatMapObservable {
                    // The filter that follows keeps only gifts whose id is a key in the cart map;
                    // a missing key maps to -1 and is dropped.
                    val model = GetGiftsForAffiliateGiftListRequestModel()
                    model.offsetRows = 0
                    model.fetchRows = 1000
                    apiManager.getGiftsForAffiliateGiftList(model)
                }
                .flatMapIterable { it.gift }
                .filter { gift -> gift.giftId?.let { id -> (affiliateCartManager.gifts[id] ?: -1) != -1 } == true }
                .toList()

                .doOnSuccess { gifts = it }
                .doOnSuccess { giftsSubject.onNext(it) }
                .doAfterTerminate { isLoadingSubject.onNext(false) }

                .subscribe(
                        {
                            // doAfterTerminate has already turned loading off by this point, on
                            // success and on error alike.
                            retryViewVisibilitySubject.onNext(View.GONE)
                        },
                        {
                            // The error is not shown as a message; only the retry view is
                            // revealed.
                            retryViewVisibilitySubject.onNext(View.VISIBLE)
                        })

        disposables += disposable
    }

    fun redeem() {
        // With no shop selected, both ids are sent as null.
        val bizUnitId = selectedShop?.bizUnitId
        val locId = selectedShop?.locId
        // Only gifts with a quantity above zero are sent, each with its id, quantity and both
        // prices.
        val redeems = gifts
                ?.filter { gift -> gift.giftId?.let { id -> (affiliateCartManager.gifts[id] ?: -1) > 0 } == true }
                ?.map {
                    GiftRedeemItemListModel(
                            it.giftId,
                            it.giftId?.let { id -> affiliateCartManager.gifts[id] },
                            it.memberPoint,
                            it.memberPointDiscount)
                }
                ?.toMutableList()

        // redeemResults is cleared on subscribe, so failures from an earlier attempt don't carry
        // over.
        val disposable = apiManager.saveRequestGiftRedeemsForAffiliate(SaveRequestGiftRedeemsForAffiliateRequestModel(bizUnitId, redeems, locId))
                .doOnSubscribe { redeemResults?.clear() }
                .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
                .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
                .flatMapIterable { it.requestGiftRedeem }
                .filter { it.isValid == false }
                .subscribe(
                        { result ->
                            result.giftId?.let { redeemResults?.put(it, result) }
                        },
                        {
                            // On error the completion block is skipped, so the cart and cache stay
                            // intact.
                            showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                        },
                        {

                            // Any result with isValid false keeps the cart and re-emits the gift
                            // list so those gifts are shown again with their error. Only when none
                            // came back is the cart and cache cleared and success signalled.
                            if ((redeemResults?.size() ?: 0) > 0) {

                                gifts?.let { giftsSubject.onNext(it) }

                            } else {

                                // The cart and cache are cleared before success is signalled, so
                                // observers reacting to it see the emptied state.
                                affiliateCartManager.clearCart()
                                databaseManager.clearAffiliateCache()
                                onRedeemSuccessSubject.onNext(RxNull.INSTANCE)
                            }
                        })

        disposables += disposable
    }

    fun setSelectedLocation(position: Int) {
        // The position matches shopNames, since both come from the same list in the same order.
        // Before the locations load, or with an index out of range, get throws.
        selectedShop = bizUnitLocs?.get(position)
    }
}
