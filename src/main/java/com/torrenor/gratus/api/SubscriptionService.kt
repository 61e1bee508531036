/*
 * Declares the Retrofit HTTP API behind SubscriptionRepository, which calls each of these nine
 * methods. Every method is a POST whose path is resolved against the Retrofit base URL. Each sends
 * its single argument as the request body, serialized by the configured converter, and returns an
 * Observable of the parsed response. The request runs when the Observable is subscribed.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.GetVouchersForRetentionZoneRequestModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequest
import com.torrenor.gratus.model.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListRequest
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateResponse
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailRequest
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailResponse
import com.torrenor.gratus.model.subscription.GetItemTypesForSubscriptionResponse
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.model.subscription.GetVouchersForRetentionZoneResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, so paths and body types here must match the server
 * contract.
 */
interface SubscriptionService {
    /**
     * Request body is the model unchanged; the response is not cached anywhere.
     */
    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(
        @Body model: GetContentsForAppPageSectionRequestModel
    ): Observable<GetContentsForAppPageSectionResponse>

    /**
     * Its response is what the repository mines for memberAddresses.
     */
    @POST("DeliveryMethod/GetDeliveryMethodsForChangeSubscriptionDeliveryAddress")
    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
        @Body model: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel
    ): Observable<GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse>

    /**
     * Detail lookup for one item type, driven entirely by the request model.
     */
    @POST("ItemType/GetItemTypeForSubscriptionDetail")
    fun getItemTypeForSubscriptionDetail(@Body model: GetItemTypeForSubscriptionDetailRequest): Observable<GetItemTypeForSubscriptionDetailResponse>

    /**
     * List lookup; no state in the repository depends on it.
     */
    @POST("ItemType/GetItemTypesForSubscription")
    fun getItemTypesForSubscription(
        @Body model: GetItemTypesForSubscriptionRequestModel): Observable<GetItemTypesForSubscriptionResponse>

    /**
     * Retention-zone contract data, passed through unchanged.
     */
    @POST("MemberContract/GetMemberContractForRetentionZone")
    fun getMemberContractForRetentionZone(
        @Body model: GetMemberContractForRetentionZoneRequestModel
    ): Observable<GetMemberContractForRetentionZoneResponse>

    /**
     * Retention-zone vouchers, passed through unchanged.
     */
    @POST("Voucher/GetVouchersForRetentionZone")
    fun getVouchersForRetentionZone(
        @Body model: GetVouchersForRetentionZoneRequestModel
    ): Observable<GetVouchersForRetentionZoneResponse>

    /**
     * The body is built by the repository from separate arguments plus an optional nested address.
     */
    @POST("MemberContractAddress/SaveMemberContractAddressForChangeSubscriptionDeliveryAddress")
    fun saveMemberContractAddressForChangeSubscriptionDeliveryAddress(
        @Body model: SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequest
    ): Observable<SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse>

    /**
     * Wish-list save, sent with the caller's request as is.
     */
    @POST("MemberItemTypeAssoc/SaveMemberItemTypeAssocsForWishList")
    fun saveMemberItemTypeAssocsForWishList(
        @Body model: SaveMemberItemTypeAssocsForWishListRequest
    ): Observable<SaveMemberItemTypeAssocsForWishListResponse>

    /**
     * The body includes referral values read by the repository just before the call.
     */
    @POST("ShoppingCart/SaveShoppingCartForSubscriptionItemUpdate")
    fun saveShoppingCartForSubscriptionItemUpdate(
        @Body model: SaveShoppingCartForSubscriptionItemUpdateRequest
    ): Observable<SaveShoppingCartForSubscriptionItemUpdateResponse>
}
