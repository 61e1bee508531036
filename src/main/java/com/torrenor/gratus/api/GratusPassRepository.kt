/*
 * Fetches GratusPass data from GratusPassService and sends membership plan changes through
 * PurchaseRepository. Most methods wrap fixed ids or the caller's arguments in a request object
 * and return the service observable unchanged. getMembershipInfo is the one composite path. It
 * loads the sections of one app page and turns each into a (displaySeq, sectionId, tracking)
 * triple with SectionToTripleMapper. It then fetches each section's contents, folds the results in
 * display order with QuadrupleAccumulator, and strips the sequence with QuadruplesToTriples.
 * getContents zips that list with the privilege and member status results into a single Triple.
 */
package com.torrenor.gratus.api

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForGratusPassContactResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMemberStatusResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMembershipResponse
import com.torrenor.gratus.model.GetContentsForGratusPassPrivilegeResponse
import com.torrenor.gratus.model.GetContentsForGratusPassUnsubscriptionRequest
import com.torrenor.gratus.model.GetContentsForGratusPassUnsubscriptionResponse
import com.torrenor.gratus.model.GetItemTypesForGratusPassCardsResponse
import com.torrenor.gratus.model.GetRewardTransactionsForPointHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForPointHistoryResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveMemberContractForGratusPassResumeOrUnsubRequest
import com.torrenor.gratus.model.SaveMemberContractForGratusPassResumeOrUnsubResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Triple
import timber.log.Timber

/**
 * Keeps no mutable state of its own; each method builds a request and returns the resulting
 * observable without subscribing to it, leaving subscription and scheduling to the caller.
 */
@OpenForTesting
@Singleton
@StabilityInferred(parameters = 0)
class GratusPassRepository @Inject constructor(
        private val gratusPassService: GratusPassService,
        private val purchaseRepository: PurchaseRepository
) {

    /**
     * Forwards to saveShoppingCartForCampaignItemUpdate by position: the second, third and ninth
     * arguments are null, the caller's values fill the rest in order, and the final pair is false
     * then true, the reverse of upgradeMembership.
     */
    fun downgradeMembership(
            shoppingCartTypeId: ShoppingCartTypeId,
            isNewCart: Boolean,
            isSetQty: Boolean? = null,
            itemTypeId: Int,
            priceTypeId: Int? = null,
            qty: Int
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> {
        // Upgrade and downgrade differ only in the two membership flags
        return purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId,
                null,
                null,
                isNewCart,
                isSetQty,
                itemTypeId,
                priceTypeId,
                qty,
                null,
                false,
                true
        )
    }

    /**
     * Requests contact contents with the fixed ids 15341 and 16192 in the first two slots of the
     * request and every other slot null.
     */
    fun getContact(): Observable<GetContentsForGratusPassContactResponse> {
        return gratusPassService.getContentsForGratusPassContact(
                GetContentsForAppPageSectionRequest(15341, 16192, null, null, null, null, null, null)
        )
    }

    /**
     * Observables.zip emits one Triple once each source has produced an item: privileges first,
     * the ordered section list second, member status third. An error in privileges, in member
     * status or in loading the page's section list fails the whole zip; only per-section content
     * failures inside getMembershipInfo are turned into placeholders.
     */
    fun getContents(): Observable<Triple<GetContentsForGratusPassPrivilegeResponse, List<Triple<Int, BaseResponse, TrackingObject?>>, GetContentsForGratusPassMemberStatusResponse>> {
        return Observables.zip(
                getPrivileges().filterApiError(),
                getMembershipInfo(),
                getContentsForGratusPassMemberStatus().filterApiError()
        )
    }

    /**
     * Calls the membership endpoint with a default BaseRequestModel and returns its membership
     * response; contact contents come from getContact instead.
     */
    fun getContentsForGratusPassContact(): Observable<GetContentsForGratusPassMembershipResponse> {
        return gratusPassService.getContentsForGratusPassMembership(BaseRequestModel())
    }

    /**
     * Sends a default BaseRequestModel with no ids; getContents consumes this result through
     * filterApiError.
     */
    fun getContentsForGratusPassMemberStatus(): Observable<GetContentsForGratusPassMemberStatusResponse> {
        return gratusPassService.getContentsForGratusPassMemberStatus(BaseRequestModel())
    }

    /**
     * Wraps the three caller ids into the unsubscription request unchanged and in the same order.
     */
    fun getContentsForGratusPassUnsubscription(
            formId: Int,
            appPageId: Int,
            appPageSectionId: Int
    ): Observable<GetContentsForGratusPassUnsubscriptionResponse> {
        return gratusPassService.getContentsForGratusPassUnsubscription(
                GetContentsForGratusPassUnsubscriptionRequest(
                        formId,
                        appPageId,
                        appPageSectionId
                )
        )
    }

    /**
     * Uses the same request type as the section fetches, with only 16140 set, in the second slot.
     */
    fun getItemTypesForGratusPassCards(): Observable<GetItemTypesForGratusPassCardsResponse> {
        return gratusPassService.getItemTypesForGratusPassCards(
                GetContentsForAppPageSectionRequest(null, 16140, null, null, null, null, null, null)
        )
    }

    /**
     * Emits exactly one list. The section list request for page 15302 is split into one triple per
     * usable section, and each triple is mapped to a request for that section's contents. reduce
     * then folds the results into a list ordered by displaySeq. Because reduce has an ArrayList
     * seed, it emits that empty list when the page has no usable sections, so the zip in
     * getContents still receives an item.
     */
    fun getMembershipInfo(): Observable<List<Triple<Int, BaseResponse, TrackingObject?>>> {
        return gratusPassService
                .getAppPageSectionsForAppPage(
                        GetAppPageSectionsForAppPageRequestModel(15302)
                )
                .flatMap(SectionToTripleMapper::invoke)
                .flatMap {
                    // flatMap merges the inner streams as they emit, so results can arrive in any
                    // order relative to displaySeq, and the sort in QuadrupleAccumulator restores
                    // it. The section id is carried in the Quadruple so it survives into the final
                    // Triple.
                    val (displaySeq, appPageSectionId: Int, trackingObject: TrackingObject?) = it

                    // Sections without a dedicated request, or whose request fails, get an IgnoredResponse
                    when (appPageSectionId) {
                        // The five handled section ids share one shape: request that section's
                        // contents with its id in the second slot, pass the result through
                        // filterApiError, and pack the response with the section's displaySeq, id
                        // and tracking object.
                        16135 -> {
                            gratusPassService
                                    .getContentsForGratusPassMemberPoint(
                                            GetContentsForAppPageSectionRequest(null, 16135, null, null, null, null, null, null)
                                    )
                                    .filterApiError()
                                    .map { Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, it, trackingObject) }
                                    .onErrorReturn {
                                        // Any error from the request or from filterApiError is
                                        // logged and replaced, so one failing section does not
                                        // fail the whole page.
                                        Timber.e(it)
                                        // The placeholder keeps the section's displaySeq, id and
                                        // tracking object, so the section still holds its position
                                        // in the final list.
                                        Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                                    }
                        }
                        // Same pattern as the 16135 branch, using the card info request.
                        15942 -> {
                            gratusPassService
                                    .getContentsForGratusPassCardInfo(
                                            GetContentsForAppPageSectionRequest(null, 15942, null, null, null, null, null, null)
                                    )
                                    .filterApiError()
                                    .map { Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, it, trackingObject) }
                                    .onErrorReturn {
                                        Timber.e(it)
                                        Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                                    }
                        }
                        // Same pattern, using the product combo request.
                        15943 -> {
                            gratusPassService
                                    .getContentsForGratusPassProductCombo(
                                            GetContentsForAppPageSectionRequest(null, 15943, null, null, null, null, null, null)
                                    )
                                    .filterApiError()
                                    .map { Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, it, trackingObject) }
                                    .onErrorReturn {
                                        Timber.e(it)
                                        Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                                    }
                        }
                        // Same pattern, using the treatment request.
                        15944 -> {
                            gratusPassService
                                    .getContentsForGratusPassTreatment(
                                            GetContentsForAppPageSectionRequest(null, 15944, null, null, null, null, null, null)
                                    )
                                    .filterApiError()
                                    .map { Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, it, trackingObject) }
                                    .onErrorReturn {
                                        Timber.e(it)
                                        Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                                    }
                        }
                        // Same pattern, using the voucher request.
                        15945 -> {
                            gratusPassService
                                    .getContentsForGratusPassVoucher(
                                            GetContentsForAppPageSectionRequest(null, 15945, null, null, null, null, null, null)
                                    )
                                    .filterApiError()
                                    .map { Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, it, trackingObject) }
                                    .onErrorReturn {
                                        Timber.e(it)
                                        Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                                    }
                        }
                        else -> Observable.just(
                                Quadruple<Int, Int, BaseResponse, TrackingObject?>(displaySeq, appPageSectionId, IgnoredResponse(200, ""), trackingObject)
                        )
                    }
                }
                .reduce(ArrayList(), QuadrupleAccumulator::invoke)
                .map(QuadruplesToTriples::invoke)
                .toObservable()
    }

    /**
     * Section 15941 is not among the ids handled in getMembershipInfo, so its contents reach
     * callers only through this call or through getContents.
     */
    fun getPrivileges(): Observable<GetContentsForGratusPassPrivilegeResponse> {
        return gratusPassService.getContentsForGratusPassPrivilege(
                GetContentsForAppPageSectionRequest(null, 15941, null, null, null, null, null, null)
        )
    }

    /**
     * Passes the three flags and two contract ids straight into the request in parameter order; no
     * combination of flags is checked here.
     */
    fun saveMemberContractForGratusPassResumeOrUnsub(
            isRevokeUnsub: Boolean,
            isScheduledPlan: Boolean,
            isUnsub: Boolean,
            memberContractDtlId: Int,
            memberContractId: Int
    ): Observable<SaveMemberContractForGratusPassResumeOrUnsubResponse> {
        return gratusPassService.saveMemberContractForGratusPassResumeOrUnsub(
                SaveMemberContractForGratusPassResumeOrUnsubRequest(
                        isRevokeUnsub,
                        isScheduledPlan,
                        isUnsub,
                        memberContractDtlId,
                        memberContractId
                )
        )
    }

    /**
     * Forwards exactly as downgradeMembership does, except that the final pair is true then false.
     */
    fun upgradeMembership(
            shoppingCartTypeId: ShoppingCartTypeId,
            isNewCart: Boolean,
            isSetQty: Boolean? = null,
            itemTypeId: Int,
            priceTypeId: Int? = null,
            qty: Int
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> {
        // Upgrade and downgrade differ only in the two membership flags
        return purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId,
                null,
                null,
                isNewCart,
                isSetQty,
                itemTypeId,
                priceTypeId,
                qty,
                null,
                true,
                false
        )
    }

    /**
     * Shares its name with the three-argument overload but calls the point history endpoint and
     * returns a reward transaction response; Kotlin picks between the two overloads by argument
     * count.
     */
    fun getContentsForGratusPassUnsubscription(
        appPageId: Int,
        appPageSectionId: Int
    ): Observable<GetRewardTransactionsForPointHistoryResponse> {
        return gratusPassService.getRewardTransactionsForPointHistory(
                GetRewardTransactionsForPointHistoryRequest(
                        appPageId,
                        appPageSectionId
                )
        )
    }

}
