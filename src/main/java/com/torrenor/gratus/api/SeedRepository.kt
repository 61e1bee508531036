/*
 * Wraps SeedService for the seed landing, pop-up and free-trial flows by building each request
 * model and passing the service Observable through. Only the missions call differs: its responses
 * are cached with their arrival time and reused for ten seconds. A referral code is also held in
 * memory, set by sourceMemberReferralCode, cleared by resetMemberReferralCode and read by
 * getCurrentMemberReferralCode. As a singleton, this state is shared by every class that receives
 * the injected instance.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForPopUpRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForSeedFreeTrialRequestModel
import com.torrenor.gratus.api.model.request.GetMissionsForSeedLandingRequestModel
import com.torrenor.gratus.api.model.request.GetRewardsForSeedLandingRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForActivateOfferRequestModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.GetContentsForSeedFreeTrialResponse
import com.torrenor.gratus.model.GetMissionsForSeedLandingResponse
import com.torrenor.gratus.model.GetRewardsForSeedLandingResponse
import com.torrenor.gratus.model.SaveMemberOfferForActivateOfferResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeedRepository @Inject constructor(private val seedService: SeedService) {

    /**
     * Holds the arrival time in epoch milliseconds paired with the response, and stays null until
     * the first missions response arrives.
     */
    private var cachedMissions: Pair<Long, GetMissionsForSeedLandingResponse>? = null

    fun getContentsForAppPageSection(sectionId: Int): Observable<GetContentsForAppPageSectionResponse> =
        seedService.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequestModel(
                sectionId
            )
        )

    /**
     * Both values are fixed, so every call requests the same pop-up set.
     */
    fun getContentsForPopUp(): Observable<GetContentsForPopUpResponse> =
        seedService.getContentsForPopUp(
            GetContentsForPopUpRequestModel(
                15169,
                popUpTypeIds = 1
            )
        )

    fun getContentsForSeedFreeTrial(memberReferralCode: String?): Observable<GetContentsForSeedFreeTrialResponse> =
        seedService.getContentsForSeedFreeTrial(GetContentsForSeedFreeTrialRequestModel(memberReferralCode))

    /**
     * Observable.just captures the code at call time, so an Observable already obtained does not
     * see a later source or reset.
     */
    fun getCurrentMemberReferralCode(): Observable<String> = Observable.just(memberReferralCode)

    val currentMemberReferralCode: Observable<String>
        /**
         * The getter would otherwise compile to the same JVM name as
         * getCurrentMemberReferralCode(), so it is renamed. Each read calls that function and
         * snapshots the current code.
         */
        @JvmName("currentMemberReferralCodeObservable") get() = getCurrentMemberReferralCode()

    fun getMissionsForSeedLanding(): Observable<GetMissionsForSeedLandingResponse> {
        // Reuse the last response if it is less than 10 seconds old
        val cached = cachedMissions
        // For example, a response cached at 1000 ms is reused by a call at 9000 ms, since 8000 <
        // 10000. A call at 11000 ms gives 10000, which is not below the limit, so it goes to the
        // network.
        if (cached != null && System.currentTimeMillis() - cached.first < 10000) {
            return Observable.just(cached.second)
        }
        // Only emitted responses are stored, so a failed request leaves the previous entry in
        // place.
        return seedService.getMissionsForSeedLanding(GetMissionsForSeedLandingRequestModel())
            .doOnNext(MissionsCacheUpdater()::cacheResponse)
    }

    fun getRewardsForSeedLanding(): Observable<GetRewardsForSeedLandingResponse> =
        seedService.getRewardsForSeedLanding(GetRewardsForSeedLandingRequestModel())

    fun resetMemberReferralCode() {
        memberReferralCode = ""
    }

    fun saveMemberOfferForActivateOffer(memberOfferId: Int?): Observable<SaveMemberOfferForActivateOfferResponse> =
        seedService.saveMemberOfferForActivateOffer(SaveMemberOfferForActivateOfferRequestModel(memberOfferId))

    /**
     * Null or empty input is ignored and the current code is kept, so only resetMemberReferralCode
     * clears it.
     */
    fun sourceMemberReferralCode(memberReferralCode: String?) {
        if (!memberReferralCode.isNullOrEmpty()) {
            this.memberReferralCode = memberReferralCode
        }
    }

    private var memberReferralCode: String = ""

    /**
     * Inner so that it can write the outer cachedMissions. A new instance is created on each
     * network fetch.
     */
    private inner class MissionsCacheUpdater {

        fun cacheResponse(response: GetMissionsForSeedLandingResponse) {
            cachedMissions = System.currentTimeMillis() to response
        }
    }
}
