/*
 * Loads one gift's detail for an affiliate through four requests in strict order: gift, inventory,
 * member point balance, then redeem periods. Each step keeps its result in a field because every
 * flatMap replaces the stream value. The last step filters periods by the stored gift's period id.
 * Results go out as a Triple on giftDetailSubject, and onCleared disposes the chain through
 * disposables.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetGiftForAffiliateGiftDetailRequestModel
import com.torrenor.gratus.api.model.request.GetGiftInventoriesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftRedeemPeriodsForAffiliateRequestModel
import com.torrenor.gratus.api.model.response.GiftRedeemPeriodResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.network.RepositoryManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class AffiliateGiftDetailFragmentViewModel @Inject
constructor(private val repositoryManager: RepositoryManager,
             private val apiManager: ApiManager,
             application: Application)
    : AndroidViewModel(application) {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    private var memberPointsAvailable: Double? = null
    private var gift: GiftResponseModel? = null
    private var redeemPeriod: GiftRedeemPeriodResponseModel? = null
    // Order is points, gift, period; any part may be null, such as the period when none matched.
    val giftDetailSubject: PublishSubject<Triple<Double?, GiftResponseModel?, GiftRedeemPeriodResponseModel?>> = PublishSubject.create()

    // Starts true and changes only when the first inventory entry has a quantity, so an empty or
    // missing list leaves it true.
    var isOutOfStock = true

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onViewCreated(giftId: Int?) {
        apiManager.getGiftForAffiliateGiftDetail(GetGiftForAffiliateGiftDetailRequestModel().apply {
            this.giftId = giftId.toString()
        }).doOnSubscribe {
            // Cleared at subscription so the completion check below sees only a period found by
            // this load, not one left from an earlier call.
            redeemPeriod = null
            isLoadingSubject.onNext(true)
        }.map(GiftExtractor).doOnNext {
            gift = it
        }.flatMap { gift ->
            apiManager.getGiftInventoriesForAffiliate(GetGiftInventoriesForAffiliateRequestModel().apply {
                this.giftIds = gift!!.giftId.toString()
            })
        }.map(GiftInventoryListExtractor)
                .doOnNext {
                    // Only the first entry counts: quantity 0 sets out of stock, and quantity 5
                    // clears it.
                    it?.firstOrNull()?.giftInventoryQtyTotalAvailable?.let { qty ->
                        isOutOfStock = qty.toInt() <= 0
                    }
                }
                .flatMap {
                    repositoryManager.getMemberPointBalanceTotalForAffiliate()
                }
                .doOnNext {
                    // Null when either the balance total or its available amount is missing.
                    memberPointsAvailable = MemberPointBalanceTotalExtractor(it)?.let(MemberPointsAvailableExtractor)
                }.flatMap {
                    apiManager.getGiftRedeemPeriodsForAffiliate(GetGiftRedeemPeriodsForAffiliateRequestModel().apply {
                        this.offsetRows = 0
                        // Only the first 1000 periods are fetched, so a gift whose period lies
                        // beyond them takes the no-match path.
                        this.fetchRows = 1000
                    })
                }.flatMapIterable(GiftRedeemPeriodsExtractor).filter { period ->
                    period.giftRedeemPeriodId == gift?.giftRedeemPeriodId
                }
                .doOnNext {
                    // Runs once per matching period. With no match the detail is published once on
                    // completion without a period, and with several it is published once per match.
                    redeemPeriod = it
                }.doAfterTerminate {
                    // Runs after both error and completion, so loading stops either way.
                    isLoadingSubject.onNext(false)
                }.subscribe({ _ ->
                    giftDetailSubject.onNext(Triple(
                            memberPointsAvailable,
                            gift,
                            redeemPeriod)
                    )
                    retryViewVisibilitySubject.onNext(View.GONE)

                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }, {
                    // A matched period was already published by the onNext handler, so this
                    // publishes only the no-match case.
                    if (redeemPeriod == null) {
                        giftDetailSubject.onNext(Triple(memberPointsAvailable, gift, null))
                        retryViewVisibilitySubject.onNext(View.GONE)
                    }
                })
                .run(disposables::plusAssign)
    }
}
