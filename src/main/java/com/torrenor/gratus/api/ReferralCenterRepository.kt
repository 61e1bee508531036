/*
 * Wraps the referral center service for callers. Each method builds the request model a call needs
 * from plain arguments, or a fresh BaseRequestModel when the call takes none, and returns the
 * service's Observable unchanged. The class keeps no state besides the injected service, so
 * results are neither cached nor transformed here, and errors reach subscribers as the service
 * reports them.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injection point within the owning component shares one instance
 * and therefore one service reference.
 */
@OpenForTesting
@Singleton
class ReferralCenterRepository
@Inject constructor(
    private val referralCenterService: ReferralCenterService
) {

    // A new BaseRequestModel is created on each call, so no request state carries over between
    // calls.
    fun getContentsForReferralCenter()
    : Observable<GetContentsForReferralCenterResponse> =
        referralCenterService.getContentsForReferralCenter(
            BaseRequestModel()
        )

    // campaignId is passed through unchecked; any Int, including zero or a negative value, goes
    // into the request.
    fun getContentsForReferralCenterCampaignRanking(campaignId: Int)
    : Observable<GetContentsForReferralCenterCampaignRankingResponse> =
        referralCenterService.getContentsForReferralCenterCampaignRanking(
            GetContentsForReferralCenterCampaignRankingRequest(campaignId)
        )

    fun getContentsForReferralCenterRanking()
    : Observable<GetContentsForReferralCenterRankingResponse> =
        referralCenterService.getContentsForReferralCenterRanking(
            BaseRequestModel()
        )

    // The request is built with endDate first and startDate second. Both are Strings, so swapping
    // them would still compile, and the order here must follow the request constructor's parameter
    // order. No date format is checked before sending.
    fun getContentsForReferralCenterRewardHistory(startDate: String, endDate: String)
    : Observable<GetContentsForReferralCenterRewardHistoryResponse> =
        referralCenterService.getContentsForReferralCenterRewardHistory(
            GetContentsForReferralCenterRewardHistoryRequest(endDate, startDate)
        )

    fun getContentsForReferralCenterTransferRequestForm()
    : Observable<GetContentsForReferralCenterTransferRequestFormResponse> =
        referralCenterService.getContentsForReferralCenterTransferRequestForm(
            BaseRequestModel()
        )

    fun getContentsForReferralCenterWallet()
    : Observable<GetContentsForReferralCenterWalletResponse> =
        referralCenterService.getContentsForReferralCenterWallet(
            BaseRequestModel()
        )

    // Arguments are passed positionally in a different order from this method's parameters, with
    // transferMethod moved last. The four nullable fields are forwarded as null when absent, and
    // amount stays a String, so no numeric validation happens here.
    fun saveRewardForCreateTransferRequest(
        accountHolder: String,
        amount: String,
        transferMethod: String,
        fpsEmail: String?,
        fpsId: String?,
        fpsMobileNumber: String?,
        fpsMobileNumberCountryCode: String?
    ): Observable<SaveRewardForCreateTransferRequestResponse> =
        referralCenterService.saveRewardForCreateTransferRequest(
            SaveRewardForCreateTransferRequestRequest(
                accountHolder,
                amount,
                fpsEmail,
                fpsId,
                fpsMobileNumber,
                fpsMobileNumberCountryCode,
                transferMethod
            )
        )


}
