/*
 * Retrofit interface listing the loyalty program POST endpoints that GratusClubRepository forwards
 * to; each method takes a JSON body and returns an Observable of the matching response type.
 * Content endpoints sit under Content/, while point history and member point redemption use the
 * RewardTransaction/ and Reward/ paths.
 */
package com.torrenor.gratus.api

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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GratusClubService {
    @POST("Content/GetContentsForGamificationLevelAndPrivilege")
    fun getContentsForGamificationLevelAndPrivilege(@Body model: GetContentsForGamificationLevelAndPrivilegeRequest): Observable<GetContentsForGamificationLevelAndPrivilegeResponse>

    /**
     * Takes the generic BaseRequestModel rather than a reward-specific request type.
     */
    @POST("Content/GetContentsForGamificationMyReward")
    fun getContentsForGamificationMyReward(@Body model: BaseRequestModel): Observable<GetContentsForGamificationMyRewardResponse>

    /**
     * get contents by campaign code
     * @param model request holding the campaign code
     * @return get campaign content response
     */
    @POST("Content/GetContentsForGamificationReward")
    fun getContentsForGamificationReward(@Body model: GetContentsForGamificationRewardRequest): Observable<GetContentsForGamificationRewardResponse>

    /**
     * The repository calls this with a request built from no arguments.
     */
    @POST("RewardTransaction/GetRewardTransactionsForGamificationPointHistory")
    fun getRewardTransactionsForGamificationPointHistory(@Body model: GetRewardTransactionsForGamificationPointHistoryRequest): Observable<GetRewardTransactionsForGamificationPointHistoryResponse>

    /**
     * Both repository overloads of saveRewardForRedeemMemberPoint end up here, one passing a
     * caller-built request and one a request built from a missionId.
     */
    @POST("Reward/SaveRewardForRedeemMemberPoint")
    fun saveRewardForRedeemMemberPoint(@Body model: SaveRewardForRedeemMemberPointRequest): Observable<SaveRewardForRedeemMemberPointResponse>
}
