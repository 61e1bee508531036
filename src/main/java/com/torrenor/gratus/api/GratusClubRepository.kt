/*
 * Singleton repository over the loyalty program endpoints: most methods build a request object,
 * often with no arguments or from one value, and forward it to GratusClubService, returning the
 * service's Observable without mapping, filtering or error handling. The reward redemption call is
 * the exception and goes through PurchaseV4Service instead. Callers therefore receive raw
 * responses and must handle errors themselves.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeRequest
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse
import com.torrenor.gratus.model.GetContentsForGamificationMyRewardResponse
import com.torrenor.gratus.model.GetContentsForGamificationRewardRequest
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointRequest
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardRequest
import com.torrenor.gratus.model.SaveRewardForRedeemRewardResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class GratusClubRepository
@Inject
constructor(
    private val gratusClubService: GratusClubService,
    private val purchaseV4Service: PurchaseV4Service
) {
    fun getContentsForGamificationLevelAndPrivilege(): Observable<GetContentsForGamificationLevelAndPrivilegeResponse> {
        val requestModel = GetContentsForGamificationLevelAndPrivilegeRequest()
        return gratusClubService.getContentsForGamificationLevelAndPrivilege(requestModel)
    }

    // This endpoint takes the plain BaseRequestModel rather than a dedicated request type.
    fun getContentsForGamificationMyReward(): Observable<GetContentsForGamificationMyRewardResponse> {
        val requestModel = BaseRequestModel()
        return gratusClubService.getContentsForGamificationMyReward(requestModel)
    }

    // The default null is passed as is into the request; no check or trimming happens here.
    fun getContentsForGamificationReward(campaignCode: String? = null): Observable<GetContentsForGamificationRewardResponse> {
        val requestModel = GetContentsForGamificationRewardRequest(campaignCode)
        return gratusClubService.getContentsForGamificationReward(requestModel)
    }

    fun getRewardTransactionsForGamificationPointHistory(): Observable<GetRewardTransactionsForGamificationPointHistoryResponse> {
        val requestModel = GetRewardTransactionsForGamificationPointHistoryRequest()
        return gratusClubService.getRewardTransactionsForGamificationPointHistory(requestModel)
    }

    // Overload that sends a caller-built request unchanged; the overload below builds one from a
    // missionId instead, and both reach the same endpoint.
    fun saveRewardForRedeemMemberPoint(mReq: SaveRewardForRedeemMemberPointRequest): Observable<SaveRewardForRedeemMemberPointResponse> {
        return gratusClubService.saveRewardForRedeemMemberPoint(mReq)
    }

    // Unlike the other methods this one uses the V4 purchase service, so changes to that service's
    // contract affect redemption here.
    fun saveRewardForRedeemReward(mReq: SaveRewardForRedeemRewardRequest): Observable<SaveRewardForRedeemRewardResponse> {
        return purchaseV4Service.saveRewardForRedeemRewardV4(mReq)
    }

    // missionId may be null and is passed straight into the request.
    fun saveRewardForRedeemMemberPoint(missionId: Int?): Observable<SaveRewardForRedeemMemberPointResponse> {
        val requestModel = SaveRewardForRedeemMemberPointRequest(missionId)
        return gratusClubService.saveRewardForRedeemMemberPoint(requestModel)
    }
}
