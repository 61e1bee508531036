/*
 * Declares the group-buy endpoints as a Retrofit interface, one method per POST path, each taking
 * a request model as the JSON body and returning an Observable of the typed response.
 * GroupBuyRepository calls these methods and adds only request construction and the saved detail
 * parameters. Some paths are shared with other declarations but read into different types.
 * Retrofit sends the request only when the Observable is subscribed, and it sends it again on each
 * new subscription.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForGroupBuyDetailRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForPopUpRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingcartForGroupBuyRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyItemUpdateRequestModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForGroupBuyCheckOutResponseModel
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation; each path is resolved against the base URL of the
 * Retrofit instance that creates this service.
 */
interface GroupBuyService {

    /**
     * HomeService declares the same path but reads it as GetAppPageSectionsForAppPageResponse;
     * here the body is only parsed as the general BaseResponse.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body model: GetAppPageSectionsForAppPageRequestModel):
            Observable<BaseResponse>

    @POST("Content/GetContentsForCommunityGroupBuy")
    fun getContentsForCommunityGroupBuy(@Body model: GetContentsForCommunityGroupBuyRequest):
            Observable<GetContentsForCommunityGroupBuyResponse>

    /**
     * Takes a plain BaseRequestModel, so the body carries only what that base model holds.
     */
    @POST("Content/GetContentsForGroupBuy")
    fun getContentsForGroupBuy(@Body model: BaseRequestModel): Observable<GetContentsForGroupBuyResponse>

    /**
     * GroupBuyRepository calls this for both the detail screen and the thank-you content, with the
     * same request type.
     */
    @POST("Content/GetContentsForGroupBuyDetail")
    fun getContentsForGroupBuyDetail(@Body model: GetContentsForGroupBuyDetailRequestModel):
            Observable<GetContentsForGroupBuyDetailResponse>

    @POST("Content/GetContentsForGroupBuyHead")
    fun getContentsForGroupBuyHead(@Body model: GetContentsForGroupBuyHeadRequest):
            Observable<GetContentsForGroupBuyHeadResponse>

    @POST("Content/GetContentsForGroupBuyTail")
    fun getContentsForGroupBuyTail(@Body model: GetContentsForGroupBuyTailRequest):
            Observable<GetContentsForGroupBuyTailResponse>

    @POST("Content/GetContentsForPopUp")
    fun getContentsForPopUp(@Body model: GetContentsForPopUpRequestModel):
            Observable<GetContentsForPopUpResponse>

    /**
     * Posts to the same path as getContentsForGroupBuyTail, with the webuy request and response
     * types, so that one endpoint is read through two model shapes.
     */
    @POST("Content/GetContentsForGroupBuyTail")
    fun getContentsForWebuyTail(@Body model: GetContentsForWebuyTailRequest):
            Observable<GetContentsForWebuyTailResponse>

    @POST("ShoppingCart/GetShoppingcartForGroupBuy")
    fun getShoppingCartForGroupBuy(@Body model: GetShoppingcartForGroupBuyRequestModel):
            Observable<GetShoppingCartForGroupBuyResponse>

    @POST("Campaign/SaveCampaignGroupForCreateGroupBuyGroup")
    fun saveCampaignGroupForCreateGroupBuyGroup(@Body model: SaveCampaignGroupForCreateGroupBuyGroupRequest):
            Observable<SaveCampaignGroupForCreateGroupBuyGroupResponse>

    /**
     * Unlike most methods here, both its request and its response come from the api.model packages
     * rather than com.torrenor.gratus.model.
     */
    @POST("ShoppingCart/SaveShoppingCartForGroupBuyCheckOut")
    fun saveShoppingCartForGroupBuyCheckOut(@Body model: SaveShoppingCartForGroupBuyCheckOutRequestModel):
            Observable<SaveShoppingCartForGroupBuyCheckOutResponseModel>

    @POST("ShoppingCart/SaveShoppingCartForGroupBuyItemUpdate")
    fun saveShoppingCartForGroupBuyItemUpdate(@Body model: SaveShoppingCartForGroupBuyItemUpdateRequestModel):
            Observable<SaveShoppingCartForGroupBuyItemUpdateResponse>
}
