/*
 * Declares the Retrofit endpoints for the referral center screens. Each method sends its argument
 * as the POST body and returns the parsed response as an Observable. The paths have no leading
 * slash, so Retrofit resolves them against the configured base URL. Nothing here holds state, and
 * the calls do not depend on each other.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingRequest
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRankingResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRewardHistoryRequest
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRewardHistoryResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterTransferRequestFormResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralCenterService {

    /**
     * Four of the reads send only the shared base request model, while campaign ranking and reward
     * history take their own request types.
     */
    @POST("Content/GetContentsForReferralCenter")
    fun getContentsForReferralCenter(@Body model: BaseRequestModel
    ): Observable<GetContentsForReferralCenterResponse>

    /**
     * Campaign ranking takes a dedicated request body, unlike the general ranking call below,
     * which sends only the base model.
     */
    @POST("Content/GetContentsForReferralCenterCampaignRanking")
    fun getContentsForReferralCenterCampaignRanking(
        @Body model: GetContentsForReferralCenterCampaignRankingRequest
    ): Observable<GetContentsForReferralCenterCampaignRankingResponse>

    @POST("Content/GetContentsForReferralCenterRanking")
    fun getContentsForReferralCenterRanking(@Body model: BaseRequestModel
    ): Observable<GetContentsForReferralCenterRankingResponse>

    @POST("Content/GetContentsForReferralCenterRewardHistory")
    fun getContentsForReferralCenterRewardHistory(
        @Body model: GetContentsForReferralCenterRewardHistoryRequest
    ): Observable<GetContentsForReferralCenterRewardHistoryResponse>

    @POST("Content/GetContentsForReferralCenterTransferRequestForm")
    fun getContentsForReferralCenterTransferRequestForm(@Body model: BaseRequestModel
    ): Observable<GetContentsForReferralCenterTransferRequestFormResponse>

    @POST("Content/GetContentsForReferralCenterWallet")
    fun getContentsForReferralCenterWallet(@Body model: BaseRequestModel
    ): Observable<GetContentsForReferralCenterWalletResponse>

    /**
     * This is the only write here and the only path under Reward rather than Content. The returned
     * Observable issues the POST when it is subscribed, so each extra subscription sends another
     * transfer request.
     */
    @POST("Reward/SaveRewardForCreateTransferRequest")
    fun saveRewardForCreateTransferRequest(
        @Body model: SaveRewardForCreateTransferRequestRequest
    ): Observable<SaveRewardForCreateTransferRequestResponse>
}
