/*
 * Retrofit interface for the pass endpoints: it declares POST calls that fetch page sections, card
 * item types, per-section content, point history and member status, plus one that saves a
 * resume-or-unsubscribe request. Eight of its fourteen endpoints share
 * GetContentsForAppPageSectionRequest as their body, so one section request can be reused across
 * the card type, card info, privilege, member point, combo, treatment, voucher and contact calls.
 * Member status and membership take only BaseRequestModel, while page sections, point history,
 * unsubscription content and the save call each have their own request type.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForGratusPassCardInfoResponse
import com.torrenor.gratus.model.GetContentsForGratusPassContactResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMemberPointResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMemberStatusResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMembershipResponse
import com.torrenor.gratus.model.GetContentsForGratusPassPrivilegeResponse
import com.torrenor.gratus.model.GetContentsForGratusPassProductComboResponse
import com.torrenor.gratus.model.GetContentsForGratusPassTreatmentResponse
import com.torrenor.gratus.model.GetContentsForGratusPassUnsubscriptionRequest
import com.torrenor.gratus.model.GetContentsForGratusPassUnsubscriptionResponse
import com.torrenor.gratus.model.GetContentsForGratusPassVoucherResponse
import com.torrenor.gratus.model.GetItemTypesForGratusPassCardsResponse
import com.torrenor.gratus.model.GetRewardTransactionsForPointHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForPointHistoryResponse
import com.torrenor.gratus.model.SaveMemberContractForGratusPassResumeOrUnsubRequest
import com.torrenor.gratus.model.SaveMemberContractForGratusPassResumeOrUnsubResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GratusPassService {
    /**
     * Uses its own request model from the api.model.request package, unlike the section-content
     * calls below.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body model: GetAppPageSectionsForAppPageRequestModel): Observable<GetAppPageSectionsForAppPageResponse>

    /**
     * Shares its request type with the content calls below, so one request built for a section can
     * be sent here and to those calls.
     */
    @POST("ItemType/GetItemTypesForGratusPassCards")
    fun getItemTypesForGratusPassCards(@Body model: GetContentsForAppPageSectionRequest): Observable<GetItemTypesForGratusPassCardsResponse>

    @POST("Content/GetContentsForGratusPassMemberStatus")
    fun getContentsForGratusPassMemberStatus(@Body model: BaseRequestModel): Observable<GetContentsForGratusPassMemberStatusResponse>

    /**
     * Separate from the gamification point history endpoint in GratusClubService, which uses a
     * different path and request type.
     */
    @POST("RewardTransaction/GetRewardTransactionsForPointHistory")
    fun getRewardTransactionsForPointHistory(@Body model: GetRewardTransactionsForPointHistoryRequest): Observable<GetRewardTransactionsForPointHistoryResponse>

    @POST("Content/GetContentsForGratusPassCardInfo")
    fun getContentsForGratusPassCardInfo(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassCardInfoResponse>

    /**
     * Unlike the other Content/ endpoints here, this one takes a dedicated request type.
     */
    @POST("Content/GetContentsForGratusPassUnsubscription")
    fun getContentsForGratusPassUnsubscription(@Body model: GetContentsForGratusPassUnsubscriptionRequest): Observable<GetContentsForGratusPassUnsubscriptionResponse>

    @POST("Content/GetContentsForGratusPassPrivilege")
    fun getContentsForGratusPassPrivilege(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassPrivilegeResponse>

    @POST("Content/GetContentsForGratusPassMemberPoint")
    fun getContentsForGratusPassMemberPoint(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassMemberPointResponse>

    @POST("Content/GetContentsForGratusPassProductCombo")
    fun getContentsForGratusPassProductCombo(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassProductComboResponse>

    @POST("Content/GetContentsForGratusPassTreatment")
    fun getContentsForGratusPassTreatment(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassTreatmentResponse>

    @POST("Content/GetContentsForGratusPassVoucher")
    fun getContentsForGratusPassVoucher(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassVoucherResponse>

    /**
     * Takes only BaseRequestModel like member status, rather than the section request used by its
     * neighbours.
     */
    @POST("Content/GetContentsForGratusPassMembership")
    fun getContentsForGratusPassMembership(@Body model: BaseRequestModel): Observable<GetContentsForGratusPassMembershipResponse>

    @POST("Content/GetContentsForGratusPassContact")
    fun getContentsForGratusPassContact(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForGratusPassContactResponse>

    /**
     * The one save endpoint in this interface; it posts under MemberContract/ rather than
     * Content/, and a single request type covers both resuming and unsubscribing.
     */
    @POST("MemberContract/SaveMemberContractForGratusPassResumeOrUnsub")
    fun saveMemberContractForGratusPassResumeOrUnsub(@Body model: SaveMemberContractForGratusPassResumeOrUnsubRequest): Observable<SaveMemberContractForGratusPassResumeOrUnsubResponse>
}
