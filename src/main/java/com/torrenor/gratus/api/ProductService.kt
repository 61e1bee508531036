/*
 * Declares the HTTP endpoints for product data as a Retrofit interface. Each method sends its
 * request model as the body of a POST to a path resolved against the Retrofit instance's base URL,
 * and it returns an Observable that emits the parsed reply. These Observables are cold, so each
 * subscription issues its own request. ProductRepository wraps most of them with fallbacks or
 * checks.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetContentsForCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeMemberReviewsForProductRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForRecommendationRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForUsedWithRelationRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberReviewForProductRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.model.GetItemTypeForProductDetailRequest
import com.torrenor.gratus.model.GetItemTypeForProductDetailResponse
import com.torrenor.gratus.model.GetItemTypeMemberReviewsForProductResponse
import com.torrenor.gratus.model.GetItemTypesForRecommendationResponse
import com.torrenor.gratus.model.GetItemTypesForUsedWithRelationResponse
import com.torrenor.gratus.model.SaveItemTypeMemberReviewForProductResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductService {
    /**
     * The repository adds an error fallback to this call and stores any non-blank shop code from
     * its reply in CodeManager.
     */
    @POST("Content/GetContentsForCommunityContent")
    fun getContentsForCommunityContent(@Body model: GetContentsForCommunityContentRequestModel): Observable<GetContentsForCommunityContentResponse>

    /**
     * The repository fills this request's shop code from CodeManager when it builds the request.
     */
    @POST("ItemType/GetItemTypeForProductDetail")
    fun getItemTypeForProductDetail(@Body model: GetItemTypeForProductDetailRequest): Observable<GetItemTypeForProductDetailResponse>


    /**
     * The repository replaces failures of this call with a response built with null.
     */
    @POST("ItemTypeMemberReview/GetItemTypeMemberReviewsForProduct")
    fun getItemTypeMemberReviewsForProduct(@Body model: GetItemTypeMemberReviewsForProductRequestModel): Observable<GetItemTypeMemberReviewsForProductResponse>


    @POST("ItemType/GetItemTypesForRecommendation")
    fun getItemTypesForRecommendation(@Body model: GetItemTypesForRecommendationRequestModel): Observable<GetItemTypesForRecommendationResponse>


    @POST("ItemType/GetItemTypesForUsedWithRelation")
    fun getItemTypesForUsedWithRelation(@Body model: GetItemTypesForUsedWithRelationRequestModel): Observable<GetItemTypesForUsedWithRelationResponse>


    /**
     * The repository treats any responseCode other than 200 from this call as an error.
     */
    @POST("ItemTypeMemberReview/SaveItemTypeMemberReviewForProduct")
    fun saveItemTypeMemberReviewForProduct(@Body model: SaveItemTypeMemberReviewForProductRequestModel): Observable<SaveItemTypeMemberReviewForProductResponse>


    /**
     * The repository returns this call unchanged, so errors reach its subscriber directly.
     */
    @POST("MemberItemTypeAssoc/SaveMemberItemTypeAssocsForWishList")
    fun saveMemberItemTypeAssocsForWishList(@Body model: SaveMemberItemTypeAssocsForWishListRequestModel): Observable<SaveMemberItemTypeAssocsForWishListResponse>



}
