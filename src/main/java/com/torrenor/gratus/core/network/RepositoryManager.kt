package com.torrenor.gratus.core.network

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetGiftsForAffiliateGiftListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointBalanceTotalForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointBalancesForAffiliateRequestModel
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The affiliate requests several screens share: the member's point balance, when the points
 * expire, and the gifts suggested to the member.
 */
@Singleton
class RepositoryManager @Inject constructor(private val apiManager: ApiManager) {

    fun getMemberPointBalanceTotalForAffiliate(): Observable<GetMemberPointBalanceTotalForAffiliateResponseModel> =
            apiManager.getMemberPointBalanceTotalForAffiliate(GetMemberPointBalanceTotalForAffiliateRequestModel())

    /**
     * The expiry date of the first balance record, as the server writes it; "" with none.
     */
    fun getMemberPointExpiryDate(): Observable<String> =
            apiManager.getMemberPointBalancesForAffiliate(GetMemberPointBalancesForAffiliateRequestModel(fetchRows = 1, offsetRows = 0))
                    .map { response -> response.memberPointBalances?.firstOrNull()?.expiryDt ?: "" }

    /**
     * The target gifts, first 1000 rows as the gift list pages ask; an empty list with none.
     */
    fun getSuggestedGifts(): Observable<List<GiftResponseModel>> =
            apiManager.getGiftsForAffiliateGiftList(GetGiftsForAffiliateGiftListRequestModel(
                    fetchRows = 1000, isTargetGift = true, offsetRows = 0))
                    .map { response -> response.gift ?: emptyList() }
}
