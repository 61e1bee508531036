/*
 * Declares the Retrofit HTTP contract for cart, checkout, payment and reward calls. Each method
 * maps to one POST: its request model is serialized as the body, and its response arrives as an
 * RxJava Observable. The methods fall into two groups of the same shape. The first group takes a
 * caller-supplied prefix that is spliced verbatim in front of the endpoint name; the second
 * hard-codes "v4/". Nothing here holds state: a Retrofit instance builds the implementation. With
 * Retrofit's RxJava adapter, a request is sent only when the returned Observable is subscribed,
 * and again on each further subscription.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForShoppingCartSpecialOfferRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForProductRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForProductCheckOutRequestModel
import com.torrenor.gratus.model.GetCountriesForAddressRequest
import com.torrenor.gratus.model.GetCountriesForAddressResponse
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartRequest
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.model.GetHsbcFpsQrCodeForInvoiceRequest
import com.torrenor.gratus.model.GetHsbcFpsQrCodeForInvoiceResponse
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusRequest
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartTreatmentSwapOutResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListRequest
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.GetPaymentMethodsForPaymentV2Request
import com.torrenor.gratus.model.GetPaymentMethodsForPaymentV2Response
import com.torrenor.gratus.model.GetShoppingCartByGuidRequest
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.GetShoppingCartExistingRequest
import com.torrenor.gratus.model.GetShoppingCartExistingResponse
import com.torrenor.gratus.model.GetShoppingCartForCampaignRequest
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.GetShoppingCartForProductResponse
import com.torrenor.gratus.model.GetShoppingCartForRecommendationRequest
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.model.GetShoppingCartItemCountForProductRequest
import com.torrenor.gratus.model.GetShoppingCartItemCountForProductResponse
import com.torrenor.gratus.model.GetValidationForPromotionCodeRequest
import com.torrenor.gratus.model.GetValidationForPromotionCodeResponse
import com.torrenor.gratus.model.GetValidationForVoucherRequest
import com.torrenor.gratus.model.GetValidationForVoucherResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardRequest
import com.torrenor.gratus.model.SaveRewardForRedeemRewardResponse
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForExternalSkinSnapItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForMemberPointUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterResponse
import com.torrenor.gratus.model.SaveShoppingCartForShoppingCartUrlGuidRequest
import com.torrenor.gratus.model.SaveShoppingCartForShoppingCartUrlGuidResponse
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeResponse
import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoResponse
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path here is relative, so it resolves against the base URL of the Retrofit instance that
 * creates this interface. A leading slash added to any template would instead resolve from the
 * host root and drop the base URL's own path.
 */
interface PurchaseV4Service {

    // Endpoints prefixed by a caller-supplied, already-encoded path segment
    @POST("{segment}GetCountriesForAddress")
    fun getCountries(@Path(value = "segment", encoded = true) segment: String
                     , @Body model: GetCountriesForAddressRequest)
                    : Observable<GetCountriesForAddressResponse>

    /**
     * Because encoded = true, segment is inserted without percent-encoding, so a value such as
     * "v4/" keeps its slash and the request goes to v4/GetDeliveryMethodsForShoppingCart. The
     * segment must carry its own trailing slash, since the template adds none before the endpoint
     * name.
     */
    @POST("{segment}GetDeliveryMethodsForShoppingCart")
    fun getDeliveryMethodsForShoppingCart(@Path(value = "segment", encoded = true) segment: String
                                          , @Body model: GetDeliveryMethodsForShoppingCartRequest)
                                         : Observable<GetDeliveryMethodsForShoppingCartResponse>

    /**
     * Like every call here, the result type is the parsed body. With Retrofit's RxJava adapter, a
     * non-2xx reply therefore reaches the subscriber as an error rather than as an emitted item,
     * and the Observable emits at most one item before completing.
     */
    @POST("{segment}GetInvoiceForPaymentStatus")
    fun getInvoiceForPaymentStatus(@Path(value = "segment", encoded = true) segment: String
                                   , @Body model: GetInvoiceForPaymentStatusRequest)
                                  : Observable<GetInvoiceForPaymentStatusResponse>

    /**
     * This request type lives in api.model.request, as do those of getShoppingCartForProduct and
     * saveShoppingCartForProductCheckOut. The other segment-based calls take types from the model
     * package or, for the external item update, a raw JsonObject.
     */
    @POST("{segment}GetItemTypesForShoppingCartSpecialOffer")
    fun getItemTypesForShoppingCartSpecialOffer(@Path(value = "segment", encoded = true) segment: String
                                                , @Body model: GetItemTypesForShoppingCartSpecialOfferRequestModel)
                                               : Observable<GetItemTypesForShoppingCartSpecialOfferResponse>

    /**
     * Its response naming resembles the fixed-path getItemTypesForShoppingCartTreatmentSwapOut,
     * but the prefixes differ: this one depends on the segment a caller passes, while that one
     * always posts under v4/.
     */
    @POST("{segment}GetItemTypesForTreatmentOptionList")
    fun getItemTypesForTreatmentOptionList(@Path(value = "segment", encoded = true) segment: String
                                           , @Body model: GetItemTypesForTreatmentOptionListRequest)
                                          : Observable<GetItemTypesForTreatmentOptionListResponse>

    /**
     * The Kotlin name drops the V2 suffix, but the URL it posts to is
     * GetPaymentMethodsForPaymentV2, and the request and response types carry V2 too. Renaming the
     * method changes nothing on the wire; editing the annotation string changes the endpoint.
     */
    @POST("{segment}GetPaymentMethodsForPaymentV2")
    fun getPaymentMethodsForPayment(@Path(value = "segment", encoded = true) segment: String
                                    , @Body model: GetPaymentMethodsForPaymentV2Request)
                                   : Observable<GetPaymentMethodsForPaymentV2Response>

    /**
     * The campaign, product and recommendation cart lookups in this group each post a different
     * request type and return a different response type, so a cart fetched through one is not
     * interchangeable at the type level with another.
     */
    @POST("{segment}GetShoppingCartForCampaign")
    fun getShoppingCartForCampaign(@Path(value = "segment", encoded = true) segment: String
                                   , @Body model: GetShoppingCartForCampaignRequest)
                                  : Observable<GetShoppingCartForCampaignResponse>

    /**
     * The product checkout saves further down take the same kind of segment parameter. Passing
     * different segments to this read and to a later save sends them to different URL prefixes,
     * since nothing here ties the calls together.
     */
    @POST("{segment}GetShoppingCartForProduct")
    fun getShoppingCartForProduct(@Path(value = "segment", encoded = true) segment: String
                                  , @Body model: GetShoppingCartForProductRequestModel)
                                 : Observable<GetShoppingCartForProductResponse>

    @POST("{segment}GetShoppingCartForRecommendation")
    fun getShoppingCartForRecommendation(@Path(value = "segment", encoded = true) segment: String
                                         , @Body model: GetShoppingCartForRecommendationRequest)
                                        : Observable<GetShoppingCartForRecommendationResponse>

    @POST("{segment}GetShoppingCartItemCountForProduct")
    fun getShoppingCartItemCountForProduct(@Path(value = "segment", encoded = true) segment: String
                                           , @Body model: GetShoppingCartItemCountForProductRequest)
                                          : Observable<GetShoppingCartItemCountForProductResponse>

    @POST("{segment}SaveShoppingCartAddressForUpdateDeliveryInfo")
    fun saveShoppingCartAddressForUpdateDeliveryInfo(@Path(value = "segment", encoded = true) segment: String
                                                     , @Body model: SaveShoppingCartAddressForUpdateDeliveryInfoRequest)
                                                    : Observable<SaveShoppingCartAddressForUpdateDeliveryInfoResponse>

    /**
     * CheckOut and CheckOutWithRegister are separate endpoints with separate request types.
     * Choosing between them is left to the caller, as nothing in this interface links the two.
     */
    @POST("{segment}SaveShoppingCartForCampaignCheckOut")
    fun saveShoppingCartForCampaignCheckOut(@Path(value = "segment", encoded = true) segment: String
                                            , @Body model: SaveShoppingCartForCampaignCheckOutRequest)
                                           : Observable<SaveShoppingCartForCampaignCheckOutResponse>

    @POST("{segment}SaveShoppingCartForCampaignCheckOutWithRegister")
    fun saveShoppingCartForCampaignCheckOutWithRegister(@Path(value = "segment", encoded = true) segment: String
                                                        , @Body model: SaveShoppingCartForCampaignCheckOutWithRegisterRequest)
                                                       : Observable<SaveShoppingCartForCampaignCheckOutWithRegisterResponse>

    /**
     * The response type SaveShoppingCartFoCampaignItemUpdateResponse is named differently from the
     * request type SaveShoppingCartForCampaignItemUpdateRequest. Both names must be used as
     * written, since they are distinct imported classes.
     */
    @POST("{segment}SaveShoppingCartForCampaignItemUpdate")
    fun saveShoppingCartForCampaignItemUpdate(@Path(value = "segment", encoded = true) segment: String
                                              , @Body model: SaveShoppingCartForCampaignItemUpdateRequest)
                                             : Observable<SaveShoppingCartFoCampaignItemUpdateResponse>

    // The request body is passed as a raw JsonObject
    @POST("{segment}SaveShoppingCartForExternalSkinSnapItemUpdate")
    fun saveShoppingCartForExternalSkinSnapItemUpdate(@Path(value = "segment", encoded = true) segment: String
                                                      , @Body model: JsonObject)
                                                     : Observable<SaveShoppingCartForExternalSkinSnapItemUpdateResponse>

    /**
     * The URL spells Gamification while the request and response types spell Gamfication. The
     * annotation string is what reaches the server, so the class names can change without
     * affecting the request.
     */
    @POST("{segment}SaveShoppingCartForGamificationRewardItemUpdate")
    fun saveShoppingCartForGamificationRewardItemUpdate(@Path(value = "segment", encoded = true) segment: String
                                                        , @Body model: SaveShoppingCartForGamficationRewardItemUpdateRequest)
                                                       : Observable<SaveShoppingCartForGamficationRewardItemUpdateResponse>

    @POST("{segment}SaveShoppingCartForInvoiceRequestItemUpdate")
    fun saveShoppingCartForInvoiceRequestItemUpdate(@Path(value = "segment", encoded = true) segment: String
                                                    , @Body model: SaveShoppingCartForInvoiceRequestItemUpdateRequest)
                                                   : Observable<SaveShoppingCartForInvoiceRequestItemUpdateResponse>

    /**
     * Also declared below as saveShoppingCartForItemUpdateV4, with the same request and response
     * types. Calling this one with segment "v4/" builds the same relative URL,
     * v4/SaveShoppingCartForItemUpdate, as that fixed-path method.
     */
    @POST("{segment}SaveShoppingCartForItemUpdate")
    fun saveShoppingCartForItemUpdate(@Path(value = "segment", encoded = true) segment: String
                                      , @Body model: SaveShoppingCartForItemUpdateRequest)
                                     : Observable<SaveShoppingCartForItemUpdateResponse>

    /**
     * Like its fixed-path twin saveShoppingCartForMemberPointUpdateV4, this is typed to
     * IgnoredResponse, so subscribers receive whatever that class parses from the body rather than
     * a member-point-specific model.
     */
    @POST("{segment}SaveShoppingCartForMemberPointUpdate")
    fun saveShoppingCartForMemberPointUpdate(@Path(value = "segment", encoded = true) segment: String
                                             , @Body model: SaveShoppingCartForMemberPointUpdateRequest)
                                            : Observable<IgnoredResponse>

    @POST("{segment}SaveShoppingCartForMergeShoppingCart")
    fun saveShoppingCartForMergeShoppingCart(@Path(value = "segment", encoded = true) segment: String
                                             , @Body model: SaveShoppingCartForMergeShoppingCartRequest)
                                            : Observable<SaveShoppingCartForMergeShoppingCartResponse>

    /**
     * This is a write behind a cold Observable, so each subscription posts the checkout again; a
     * retry or resubscription operator on it repeats the checkout.
     */
    @POST("{segment}SaveShoppingCartForProductCheckOut")
    fun saveShoppingCartForProductCheckOut(@Path(value = "segment", encoded = true) segment: String
                                           , @Body model: SaveShoppingCartForProductCheckOutRequestModel)
                                          : Observable<SaveShoppingCartForProductCheckOutResponse>

    @POST("{segment}SaveShoppingCartForProductCheckOutWithRegister")
    fun saveShoppingCartForProductCheckOutWithRegister(@Path(value = "segment", encoded = true) segment: String
                                                       , @Body model: SaveShoppingCartForProductCheckOutWithRegisterRequest)
                                                      : Observable<SaveShoppingCartForProductCheckOutWithRegisterResponse>

    /**
     * Matches getShoppingCartByGuid below in name, but this save goes through the caller's
     * segment, while that read always posts under v4/.
     */
    @POST("{segment}SaveShoppingCartForShoppingCartUrlGuid")
    fun saveShoppingCartForShoppingCartUrlGuid(@Path(value = "segment", encoded = true) segment: String
                                               , @Body model: SaveShoppingCartForShoppingCartUrlGuidRequest)
                                              : Observable<SaveShoppingCartForShoppingCartUrlGuidResponse>

    /**
     * Each update-style save from here through the promotion code update takes only segment and
     * body. Any cart or member identifier the server needs must therefore already be inside the
     * request model.
     */
    @POST("{segment}SaveShoppingCartForUpdateMemberReferralCode")
    fun saveShoppingCartForUpdateMemberReferralCode(@Path(value = "segment", encoded = true) segment: String
                                                    , @Body model: SaveShoppingCartForUpdateMemberReferralCodeRequest)
                                                   : Observable<SaveShoppingCartForUpdateMemberReferralCodeResponse>

    @POST("{segment}SaveShoppingCartForUpdatePaymentInfo")
    fun saveShoppingCartForUpdatePaymentInfo(@Path(value = "segment", encoded = true) segment: String
                                             , @Body model: SaveShoppingCartForUpdatePaymentInfoRequest)
                                            : Observable<SaveShoppingCartForUpdatePaymentInfoResponse>

    @POST("{segment}SaveShoppingCartForUpdateStaffIdReferral")
    fun saveShoppingCartForUpdateStaffIdReferral(@Path(value = "segment", encoded = true) segment: String
                                                 , @Body model: SaveShoppingCartForUpdateStaffIdReferralRequest)
                                                : Observable<SaveShoppingCartForUpdateStaffIdReferralResponse>

    @POST("{segment}SaveShoppingCartForVoucherUpdate")
    fun saveShoppingCartForVoucherUpdate(@Path(value = "segment", encoded = true) segment: String
                                         , @Body model: SaveShoppingCartForVoucherUpdateRequest)
                                        : Observable<SaveShoppingCartForVoucherUpdateResponse>

    @POST("{segment}SaveShoppingCartPromotionCodeForUpdatePromotionCode")
    fun saveShoppingCartPromotionCodeForUpdatePromotionCode(@Path(value = "segment", encoded = true) segment: String
                                                            , @Body model: SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest)
                                                           : Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse>


    // Endpoints with a fixed "v4/" path

    @POST("v4/GetValidationForVoucher")
    fun getGetValidationForVoucherV4(@Body model: GetValidationForVoucherRequest)
                                    : Observable<GetValidationForVoucherResponse>

    /**
     * There is no segment parameter: the prefix is fixed in the annotation, so this always
     * resolves to v4/GetValidationForPromotionCode under the base URL, whatever prefix the
     * segment-based calls are using.
     */
    @POST("v4/GetValidationForPromotionCode")
    fun getValidationForPromotionCodeV4(@Body model: GetValidationForPromotionCodeRequest)
                                       : Observable<GetValidationForPromotionCodeResponse>

    /**
     * Reward redemption always posts to v4/SaveRewardForRedeemReward. As with the checkout calls,
     * a retry operator on the returned Observable would post the redemption again.
     */
    @POST("v4/SaveRewardForRedeemReward")
    fun saveRewardForRedeemRewardV4(@Body model: SaveRewardForRedeemRewardRequest)
                                   : Observable<SaveRewardForRedeemRewardResponse>

    /**
     * The request model is the only input, so the invoice must be identified inside
     * GetHsbcFpsQrCodeForInvoiceRequest; no path or query value carries it.
     */
    @POST("v4/GetHsbcFpsQrCodeForInvoice")
    fun getHsbcFpsQrCodeForInvoice(@Body model: GetHsbcFpsQrCodeForInvoiceRequest)
                                  : Observable<GetHsbcFpsQrCodeForInvoiceResponse>

    /**
     * The body is a plain BaseRequestModel, so the request carries only the fields that base class
     * defines. Callers with nothing extra to send can pass a fresh instance, as the referral
     * repository does for its own no-argument calls.
     */
    @POST("v4/GetItemTypesForShoppingCartTreatmentSwapOut")
    fun getItemTypesForShoppingCartTreatmentSwapOut(@Body model: BaseRequestModel)
                                                   : Observable<GetItemTypesForShoppingCartTreatmentSwapOutResponse>

    /**
     * The GUID that selects the cart travels inside the request body, not in the URL path, and the
     * prefix is fixed to v4/.
     */
    @POST("v4/GetShoppingCartByGuid")
    fun getShoppingCartByGuid(@Body model: GetShoppingCartByGuidRequest)
                             : Observable<GetShoppingCartByGuidResponse>

    /**
     * The request body alone decides which existing cart is returned; this interface adds no query
     * or header parameters.
     */
    @POST("v4/GetShoppingCartExisting")
    fun getShoppingCartExisting(@Body model: GetShoppingCartExistingRequest)
                               : Observable<GetShoppingCartExistingResponse>

    /**
     * The prefix here is a literal. A change to the server's version path must be made in this
     * annotation as well as in whatever segment value callers pass to the segment-based twin.
     */
    @POST("v4/SaveShoppingCartForItemUpdate")
    fun saveShoppingCartForItemUpdateV4(@Body model: SaveShoppingCartForItemUpdateRequest)
                                       : Observable<SaveShoppingCartForItemUpdateResponse>

    /**
     * Typed to IgnoredResponse, like the segment-based member point update. Subscribers learn of
     * success through the emitted item and completion, and of HTTP failure through onError.
     */
    @POST("v4/SaveShoppingCartForMemberPointUpdate")
    fun saveShoppingCartForMemberPointUpdateV4(@Body model: SaveShoppingCartForMemberPointUpdateRequest)
                                              : Observable<IgnoredResponse>

    /**
     * Its request type is specific to swap-out items, whereas the swap-out item-type lookup above
     * sends only a BaseRequestModel.
     */
    @POST("v4/SaveShoppingCartForSwapOutItemUpdate")
    fun saveShoppingCartForSwapOutItemUpdate(@Body model: SaveShoppingCartForSwapOutItemUpdateRequest)
                                            : Observable<SaveShoppingCartForSwapOutItemUpdateResponse>

}
