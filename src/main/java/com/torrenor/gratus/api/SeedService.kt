/*
 * Declares the Retrofit endpoints that SeedRepository calls, split across the Content, Mission and
 * MemberOffer paths. Each method sends its request model as the POST body and returns an
 * Observable that runs the request when subscribed and again on each further subscription. The
 * interface holds no state; the missions cache lives in the repository.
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
import retrofit2.http.Body
import retrofit2.http.POST

interface SeedService {

    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body model: GetContentsForAppPageSectionRequestModel
    ): Observable<GetContentsForAppPageSectionResponse>

    @POST("Content/GetContentsForPopUp")
    fun getContentsForPopUp(@Body model: GetContentsForPopUpRequestModel
    ): Observable<GetContentsForPopUpResponse>

    @POST("Content/GetContentsForSeedFreeTrial")
    fun getContentsForSeedFreeTrial(@Body model: GetContentsForSeedFreeTrialRequestModel
    ): Observable<GetContentsForSeedFreeTrialResponse>

    /**
     * SeedRepository skips this call while its cached response is under ten seconds old, so
     * changes on the backend can reach the screen up to ten seconds late.
     */
    @POST("Mission/GetMissionsForSeedLanding")
    fun getMissionsForSeedLanding(@Body model: GetMissionsForSeedLandingRequestModel
    ): Observable<GetMissionsForSeedLandingResponse>

    @POST("Mission/GetRewardsForSeedLanding")
    fun getRewardsForSeedLanding(@Body model: GetRewardsForSeedLandingRequestModel
    ): Observable<GetRewardsForSeedLandingResponse>

    /**
     * This is the only write in this interface. SeedRepository passes a nullable memberOfferId
     * straight into its body.
     */
    @POST("MemberOffer/SaveMemberOfferForActivateOffer")
    fun saveMemberOfferForActivateOffer(@Body model: SaveMemberOfferForActivateOfferRequestModel
    ): Observable<SaveMemberOfferForActivateOfferResponse>
}
