/*
 * Declares the Retrofit interface behind NewGratusPassRepository. Every method posts a
 * BaseRequestModel body and returns the parsed response as an Observable. Unlike NFTService, the
 * paths span several prefixes: Content, MemberPoint, TreatmentBooking, MemberContract and Reward.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.model.GetContentsForNewGratusPassChangePlanResponse
import com.torrenor.gratus.model.GetContentsForNewGratusPassResponse
import com.torrenor.gratus.model.GetMemberPointForNewGratusPassResponse
import com.torrenor.gratus.model.GetTreatmentHistoryForNewGratusPassResponse
import com.torrenor.gratus.model.SaveMemberContractForNewGratusPassCancelResponse
import com.torrenor.gratus.model.SaveMemberContractForNewGratusPassRevokeResponse
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointIBSResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface NewGratusPassService {

    /**
     * Like every method here it takes the shared BaseRequestModel, so an endpoint that needs its
     * own parameters would need its own request type, as the NFTService methods have.
     */
    @POST("Content/GetContentsForGamification")
    fun getContentsForGamification(@Body model: BaseRequestModel):
            Observable<GetContentsForGamificationResponse>

    @POST("Content/GetContentsForNewGratusPass")
    fun getContentsForNewGratusPass(@Body model: BaseRequestModel):
            Observable<GetContentsForNewGratusPassResponse>

    @POST("Content/GetContentsForNewGratusPassChangePlan")
    fun getContentsForNewGratusPassChangePlan(@Body model: BaseRequestModel):
            Observable<GetContentsForNewGratusPassChangePlanResponse>

    /**
     * Member points and treatment history are the two calls that NewGratusPassRepository adds only
     * for joined members.
     */
    @POST("MemberPoint/GetMemberPointForNewGratusPass")
    fun getMemberPointForNewGratusPass(@Body model: BaseRequestModel):
            Observable<GetMemberPointForNewGratusPassResponse>

    @POST("TreatmentBooking/GetTreatmentHistoryForNewGratusPass")
    fun getTreatmentHistoryForNewGratusPass(@Body model: BaseRequestModel):
            Observable<GetTreatmentHistoryForNewGratusPassResponse>

    /**
     * Cancel and revoke are separate POSTs to MemberContract/ with identical bodies; only the path
     * distinguishes the two actions.
     */
    @POST("MemberContract/SaveMemberContractForNewGratusPassCancel")
    fun saveMemberContractForNewGratusPassCancel(@Body model: BaseRequestModel):
            Observable<SaveMemberContractForNewGratusPassCancelResponse>

    @POST("MemberContract/SaveMemberContractForNewGratusPassRevoke")
    fun saveMemberContractForNewGratusPassRevoke(@Body model: BaseRequestModel):
            Observable<SaveMemberContractForNewGratusPassRevokeResponse>

    /**
     * Posted under Reward/ rather than MemberPoint/, and resolved relative to the Retrofit base
     * URL like the rest.
     */
    @POST("Reward/SaveRewardForRedeemMemberPointIBS")
    fun saveRewardForRedeemMemberPointIBS(@Body model: BaseRequestModel):
            Observable<SaveRewardForRedeemMemberPointIBSResponse>
}
