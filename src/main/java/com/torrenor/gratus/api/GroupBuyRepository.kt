/*
 * Wraps the group-buy web service in Observable calls that mostly build a request object from
 * their arguments and hand it straight to GroupBuyService. The one piece of shared state is
 * parameters. A group-buy detail load that emits a response records the guid and campaign id it
 * asked for, and the thank-you load and getCurrentGroupBuyParameters read them back. So the detail
 * load has to emit before the thank-you content is requested, or the initial null guid and -1 id
 * are sent. No request goes out until a returned Observable is subscribed.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForGroupBuyDetailRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForPopUpRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingcartForGroupBuyRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyItemUpdateRequestModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForCommunityGroupBuyRequest
import com.torrenor.gratus.model.GetContentsForCommunityGroupBuyResponse
import com.torrenor.gratus.model.GetContentsForGroupBuyDetailResponse
import com.torrenor.gratus.model.GetContentsForGroupBuyHeadRequest
import com.torrenor.gratus.model.GetContentsForGroupBuyHeadResponse
import com.torrenor.gratus.model.GetContentsForGroupBuyTailRequest
import com.torrenor.gratus.model.GetContentsForGroupBuyTailResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.GetShoppingCartForGroupBuyResponse
import com.torrenor.gratus.model.SaveCampaignGroupForCreateGroupBuyGroupRequest
import com.torrenor.gratus.model.SaveCampaignGroupForCreateGroupBuyGroupResponse
import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyItemUpdateResponse
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailRequest
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one repository per injector, so every caller reads the parameters recorded
 * by any other caller.
 */
@OpenForTesting
@Singleton
class GroupBuyRepository @Inject constructor(private val groupBuyService: GroupBuyService) {

    /**
     * Holds the ids from the last detail load that emitted a response; the whole value is replaced
     * on each update and never changed in place.
     */
    private var parameters = GroupBuyParameters.initial()

    fun getAppPageSectionsForAppPage(appPageId: Int): Observable<BaseResponse> =
            groupBuyService.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))

    fun getContentsForCommunityGroupBuy(appPageId: Int, appPageSectionId: Int): Observable<GetContentsForCommunityGroupBuyResponse> =
            groupBuyService.getContentsForCommunityGroupBuy(GetContentsForCommunityGroupBuyRequest(appPageId, appPageSectionId))

    /**
     * Built with the no-argument BaseRequestModel constructor, so nothing from the caller goes
     * into this request.
     */
    fun getContentsForGroupBuy(): Observable<GetContentsForGroupBuyResponse> = groupBuyService.getContentsForGroupBuy(BaseRequestModel())

    /**
     * Stores the requested ids only from doOnNext, after a response arrives; an error or a missing
     * subscription leaves the old values in place. The stored values are the arguments, not data
     * from the response, so a null guid with id 7 leaves parameters at (null, 7).
     */
    fun getContentsForGroupBuyDetail(
            campaignGroupGuid: String?,
            campaignId: Int
    ): Observable<GetContentsForGroupBuyDetailResponse> = groupBuyService.getContentsForGroupBuyDetail(GetContentsForGroupBuyDetailRequestModel(campaignGroupGuid, campaignId))
            .doOnNext {
                parameters = parameters.copy(campaignGroupGuid, campaignId)
            }

    fun getContentsForGroupBuyHead(campaignId: Int?): Observable<GetContentsForGroupBuyHeadResponse> =
            groupBuyService.getContentsForGroupBuyHead(GetContentsForGroupBuyHeadRequest(campaignId))

    fun getContentsForGroupBuyTail(
            campaignGroupGuid: String?,
            itemTypeId: Int?,
            memberReferralCode: String?,
            staffIdReferral: String?
    ): Observable<GetContentsForGroupBuyTailResponse> =
            groupBuyService.getContentsForGroupBuyTail(GetContentsForGroupBuyTailRequest(campaignGroupGuid, itemTypeId, memberReferralCode, staffIdReferral))

    /**
     * Reuses the detail endpoint with the saved ids and does not update parameters itself; before
     * any detail load has emitted, it sends a null guid and id -1.
     */
    fun getContentsForGroupBuyThankYou(): Observable<GetContentsForGroupBuyDetailResponse> {
        return groupBuyService.getContentsForGroupBuyDetail(GetContentsForGroupBuyDetailRequestModel(parameters.campaignGroupGuid, parameters.campaignId))
    }

    /**
     * The first argument is the fixed 15157 on every call; isManualShow maps true to 1 and false
     * to null, so false is never sent as 0.
     */
    fun getContentsForPopUp(isManualShow: Boolean): Observable<GetContentsForPopUpResponse> =
            groupBuyService.getContentsForPopUp(GetContentsForPopUpRequestModel(15157, null, null, isManualShow.let { if (it) 1 else null }, null, null))

    /**
     * Unlike getContentsForGroupBuyTail, this takes the referral code as an Int, has no staff
     * referral argument and builds the webuy request type.
     */
    fun getContentsForWebuyTail(
            campaignGroupGuid: String?,
            itemTypeId: Int?,
            memberReferralCode: Int?
    ): Observable<GetContentsForWebuyTailResponse> =
            groupBuyService.getContentsForWebuyTail(GetContentsForWebuyTailRequest(campaignGroupGuid, itemTypeId, memberReferralCode))

    /**
     * Observable.just reads parameters when this method runs, so a subscriber gets that snapshot
     * even if a detail load changes the value before subscription.
     */
    fun getCurrentGroupBuyParameters(): Observable<GroupBuyParameters> = Observable.just(parameters)

    fun getShoppingCartForGroupBuy(shoppingCartTypeId: ShoppingCartTypeId):
            Observable<GetShoppingCartForGroupBuyResponse> =
            groupBuyService.getShoppingCartForGroupBuy(GetShoppingcartForGroupBuyRequestModel(shoppingCartTypeId.value))

    fun saveCampaignGroupForCreateGroupBuyGroup(
            campaignId: Int?
    ): Observable<SaveCampaignGroupForCreateGroupBuyGroupResponse> =
            groupBuyService.saveCampaignGroupForCreateGroupBuyGroup(SaveCampaignGroupForCreateGroupBuyGroupRequest(campaignId))

    fun saveShoppingCartForGroupBuyItemUpdate(
            requestModel: SaveShoppingCartForGroupBuyItemUpdateRequestModel
    ): Observable<SaveShoppingCartForGroupBuyItemUpdateResponse> =
            groupBuyService.saveShoppingCartForGroupBuyItemUpdate(requestModel)

    /**
     * A null guid with campaignId -1 is the state before any detail load has emitted.
     */
    data class GroupBuyParameters(val campaignGroupGuid: String?, val campaignId: Int) {

        companion object {
            fun initial(): GroupBuyParameters {
                val campaignGroupGuid = null
                val campaignId = -1
                return GroupBuyParameters(campaignGroupGuid, campaignId)
            }
        }
    }
}
