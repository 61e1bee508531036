/*
 * Backs the affiliate gift list screen. It fetches gift categories, gifts with their inventories
 * and the member's available point balance, then publishes the results, loading state, errors and
 * retry visibility through Rx subjects that the fragment observes. onViewCreated starts all three
 * loads, and onFilterSelected reloads gifts for the chosen category positions. Gift selection is a
 * sparse flag map toggled by onItemClicked. onRedeemClicked checks the selection's cost, plus what
 * the shared cart already holds, against the balance before adding the gifts to the cart.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import android.util.SparseBooleanArray
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetGiftCatsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftInventoriesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftsForAffiliateGiftListRequestModel
import com.torrenor.gratus.api.model.response.GiftCatResponseModel
import com.torrenor.gratus.api.model.response.GiftInventoryResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.network.RepositoryManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.RxNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class AffiliateGiftListFragmentViewModel @Inject constructor(
        private val repositoryManager: RepositoryManager,
        private val apiManager: ApiManager,
        private val affiliateCartManager: AffiliateCartManager,
        application: Application) : AndroidViewModel(application) {

    /**
     * PublishSubjects replay nothing, so the fragment must subscribe before onViewCreated or it
     * misses the first loading, error and data events.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showErrorMessageByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()

    val memberPointSubject: PublishSubject<Double> = PublishSubject.create()
    val giftCatsSubject: PublishSubject<List<GiftCatResponseModel>> = PublishSubject.create()
    val giftsSubject: PublishSubject<Pair<List<GiftResponseModel>, List<GiftInventoryResponseModel>>> = PublishSubject.create()
    val onRedeemSuccessSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Whole points only: loadMemberPoint fills it by truncating the available balance, and
     * onRedeemClicked checks totals against it.
     */
    var memberPoint: Int = 0
    /**
     * Null until categories load, then holds one flag per category position, all false at first.
     */
    var selectedGiftCats: BooleanArray? = null
    /**
     * Entries toggled off stay in the map as false, so readers filter on valueAt.
     */
    val selectedGifts: SparseBooleanArray = SparseBooleanArray()

    var gifts: List<GiftResponseModel> = mutableListOf()
    var giftCats: List<GiftCatResponseModel> = mutableListOf()
    var giftInventories: List<GiftInventoryResponseModel> = mutableListOf()

    private val disposables = CompositeDisposable()

    /**
     * Looks up each gift flagged true in gifts by its key and collects its tracking object.
     */
    val selectedGiftTrackingObjects: List<JsonObject?>
        get() = (0 until selectedGifts.size()).filter { selectedGifts.valueAt(it) }.map {
                        gifts[selectedGifts.keyAt(it)].trackingObject
                    }.toList()

    override fun onCleared() {
        super.onCleared()

        // Disposes pending requests so their callbacks stop pushing into the subjects once the
        // ViewModel is cleared.
        disposables.clear()
    }

    fun onFilterSelected(giftCats: BooleanArray?) {
        selectedGiftCats = giftCats

        // Builds a comma list of selected positions, not category ids: [true, false, true] gives
        // "0,2". A null array is stored but triggers no reload.
        giftCats?.size?.let { size ->
            val selectedIndices: List<Int> = (0 until size).zip(giftCats.asList())
                    .filter { pair -> pair.second }
                    .map { pair -> pair.first }

            val filterString: String = selectedIndices.joinToString(separator = ",", transform = { it.toString() }
            )

            if (filterString != null) {
                loadGifts(filterString)
            }
        }
    }

    private fun loadGifts(filterString: String?) {
        // Fetches up to 1000 gifts, then their inventories in a second request built from those
        // gift ids.
        disposables.plusAssign(
                apiManager.getGiftsForAffiliateGiftList(GetGiftsForAffiliateGiftListRequestModel(
                        fetchRows = 1000,
                        giftCatIds = filterString,
                        offsetRows = 0
                ))
                .doOnSubscribe {
                    // The loading flag goes true on subscribe and back to false on completion or
                    // error of either request.
                    isLoadingSubject.onNext(true)
                }
                .map { it.gift ?: mutableListOf() }
                .doOnNext { gifts ->
                    this.gifts = gifts
                    // Old selections belong to the previous list, so they are dropped whenever a
                    // new list arrives.
                    selectedGifts.clear()
                }
                .flatMap { gifts ->
                    apiManager.getGiftInventoriesForAffiliate(GetGiftInventoriesForAffiliateRequestModel().apply {
                        giftIds = gifts.joinToString(",") { it.giftId.toString() }
                    })
                }
                .doOnNext {
                    // The gift and inventory pair is published only when inventories come back; a
                    // null inventory list leaves gifts stored but unpublished.
                    it.giftInventory?.let { giftInventories ->
                        this.giftInventories = giftInventories
                        giftsSubject.onNext(Pair(this.gifts, giftInventories))
                    }
                }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    // A failure in either request shows the retry view.
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
        )
    }

    private fun loadGiftCats() {
        disposables.plusAssign(
                apiManager.getGiftCatsForAffiliate(GetGiftCatsForAffiliateRequestModel()
                        .apply {
                            offsetRows = 0
                            fetchRows = 1000
                        })
                        .map { it.giftCat }
                        .subscribe({ giftCats ->
                            if (giftCats != null) {
                                this.giftCats = giftCats
                                // Any earlier filter selection is reset to all false, sized to the
                                // new category count.
                                selectedGiftCats = (BooleanArray(giftCats.size) { false })
                                giftCatsSubject.onNext(giftCats)
                            }
                        }, ::consumeGiftCatsError)
        )
    }

    private fun loadMemberPoint() {
        disposables.plusAssign(
                repositoryManager.getMemberPointBalanceTotalForAffiliate()
                        .doOnNext { this.memberPoint = it.memberPointBalanceTotal?.memberPointBalanceTotalAvailable?.toInt() ?: 0 }
                        .subscribe({ consumeMemberPoint(it.memberPointBalanceTotal?.memberPointBalanceTotalAvailable) }, ::consumeMemberPointError)
        )
    }

    fun onViewCreated() {
        // The three requests run independently, and gifts load with a null category filter.
        loadGiftCats()
        loadGifts(null)
        loadMemberPoint()
    }

    private fun consumeGiftCatsError(error: Throwable) {
        // Failures are ignored
    }

    private fun consumeMemberPoint(point: Double?) {
        point?.let { memberPointSubject.onNext(it) }
    }

    private fun consumeMemberPointError(error: Throwable) {
        // A balance failure shows the same retry view as a gift load failure.
        retryViewVisibilitySubject.onNext(View.VISIBLE)
    }

    fun onItemClicked(giftId: Int) {
        // An absent key reads as false, so the first click selects.
        selectedGifts.put(giftId, !selectedGifts.get(giftId, false))
    }

    fun onRedeemClicked() {
        // size() counts entries that were toggled back to false, so this returns early only when
        // nothing was clicked since the last clear.
        if (selectedGifts.size() == 0) return
        val selectedGiftIds: List<GiftResponseModel> = (0 until selectedGifts.size()).filter {
                    selectedGifts.valueAt(it)
                }.map {
                    gifts[selectedGifts.keyAt(it)]
                }

        val giftPoint = selectedGiftIds
                .map {
                    // The discount price applies only when it is above zero and below the normal
                    // price. With memberPoint 500, a discount of 300 costs 300, while a discount
                    // of 0 or 600 costs 500.
                    if ((it.memberPointDiscount ?: 0.0) > 0.0 && (it.memberPointDiscount ?: 0.0) < (it.memberPoint ?: 0.0)) {
                        it.memberPointDiscount ?: 0.0
                    } else {
                        (it.memberPoint ?: 0.0)
                    }
                }.sum()
                .toInt()

        // Adds what the cart already holds: each listed gift's price times its cart quantity,
        // looked up by giftId (0 when null).
        val cartPoint = gifts.map {
            val point = if ((it.memberPointDiscount
                            ?: 0.0) > 0.0 && (it.memberPointDiscount ?: 0.0) < (it.memberPoint
                            ?: 0.0)) {
                it.memberPointDiscount
            } else {
                (it.memberPoint)
            } ?: 0.0

            point * (affiliateCartManager.gifts[it.giftId ?: 0] ?: 0)
        }.sum().toInt()

        val totalPoint = giftPoint + cartPoint

        // Equal totals pass; only exceeding the balance is refused.
        if (totalPoint > memberPoint) {
            showErrorMessageByResourceIdSubject.onNext(R.string.my_account_affiliate_msg_point_not_enough)
            return
        }

        val countBefore = affiliateCartManager.getItemCount()

        (0 until selectedGifts.size()).filter {
            selectedGifts.valueAt(it)
        }.forEach {
            affiliateCartManager.addGift(gifts[selectedGifts.keyAt(it)].giftId)
        }

        val countAfter = affiliateCartManager.getItemCount()

        // The selection is cleared and success signalled only when the cart's item count grew.
        if (countAfter > countBefore) {
            selectedGifts.clear()
            onRedeemSuccessSubject.onNext(RxNull.INSTANCE)
        }
    }
}
