/*
 * Fetches product detail data from the product service and bundles the lazily loaded sections of a
 * product page into one stream. Most reads have an error fallback that logs the failure and
 * substitutes a response with no data, so one failed call does not fail the combined load. The
 * shop code held by CodeManager is shared state. It is read when the detail and community requests
 * are built, and it is overwritten whenever a community contents reply carries a non-blank shop
 * code. Saving a review turns a non-200 response code into an error, while the wish list save
 * passes through unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeMemberReviewsForProductRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForRecommendationRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForUsedWithRelationRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberReviewForProductRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.model.GetItemTypeForProductDetailRequest
import com.torrenor.gratus.model.GetItemTypeForProductDetailResponse
import com.torrenor.gratus.model.GetItemTypeMemberReviewsForProductResponse
import com.torrenor.gratus.model.GetItemTypesForRecommendationResponse
import com.torrenor.gratus.model.GetItemTypesForUsedWithRelationResponse
import com.torrenor.gratus.model.SaveItemTypeMemberReviewForProductResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import com.torrenor.gratus.model.tuples.Quintuple
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenForTesting
class ProductRepository @Inject constructor(
    private val productService: ProductService,
    private val apiManager: ApiManager,
    private val codeManager: CodeManager
) {

    /**
     * No error fallback is attached, so network or parsing failures reach the subscriber as
     * onError. The shop code is read from CodeManager when this method is called, so it reflects
     * the latest value stored by loadCommunityContents.
     */
    fun getItemTypeForProductDetail(
        itemTypeId: Int,
        itemTypePackingId: Int?,
        queryString: String?,
        campaignGroupGuid: String?
    ): Observable<GetItemTypeForProductDetailResponse> {

        return productService.getItemTypeForProductDetail(
            GetItemTypeForProductDetailRequest(
                campaignGroupGuid = campaignGroupGuid,
                itemTypeId = itemTypeId,
                itemTypePackingId = itemTypePackingId,
                queryString = queryString,
                shopCode = codeManager.getShopCode()
            )
        )
    }

    /**
     * Failures are logged and replaced by a response built with null, so subscribers, including
     * the zip in getLazyLoadContents, receive a value instead of an error.
     */
    fun getItemTypeMemberReviewsForProduct(requestModel: GetItemTypeMemberReviewsForProductRequestModel): Observable<GetItemTypeMemberReviewsForProductResponse> {
        return productService.getItemTypeMemberReviewsForProduct(requestModel)
                .onErrorReturn(MemberReviewsErrorFallback)
    }

    /**
     * The returned stream falls back to a fixed response on error. Any non-blank shop code in a
     * reply is written to CodeManager, where later detail and community requests read it.
     */
    private fun loadCommunityContents(model: GetContentsForCommunityContentRequestModel): Observable<GetContentsForCommunityContentResponse> {
        val observable = productService.getContentsForCommunityContent(model)
                .onErrorReturn(ContentsErrorFallback)
        // Stores the shop code returned by the community contents call
        observable.subscribe(object : (GetContentsForCommunityContentResponse) -> Unit {
                    override fun invoke(payload: GetContentsForCommunityContentResponse) {
                        val shopCode = payload.responseResult
                            ?.getContentsForCommunityContent?.shopCode

                        // Null or blank codes leave the stored shop code unchanged.
                        if (!shopCode.isNullOrBlank()) {
                            codeManager.setShopCode(shopCode)
                        }
                    }
                })
        return observable
    }

    /**
     * Uses the same log-and-substitute pattern as the reviews call, so a failed recommendation
     * load yields a response built with null rather than ending the zip.
     */
    private fun loadItemTypesForRecommendation(model: GetItemTypesForRecommendationRequestModel): Observable<GetItemTypesForRecommendationResponse> {
        return productService.getItemTypesForRecommendation(model)
                .onErrorReturn(RecommendationErrorFallback)
    }

    /**
     * A failure here also becomes a response built with null, keeping the zipped page load alive.
     */
    private fun loadItemTypesForUsedWithRelation(model: GetItemTypesForUsedWithRelationRequestModel): Observable<GetItemTypesForUsedWithRelationResponse> {
        return productService.getItemTypesForUsedWithRelation(model)
                .onErrorReturn(UsedWithErrorFallback)
    }


    /**
     * Zips five requests into one Quintuple. Zip waits until every source has emitted and pairs
     * their first emissions, so the result arrives only after the slowest call completes. Four
     * sources absorb their own errors through fallbacks. The app page sections call has none here,
     * so any error it emits ends the whole stream with that error.
     */
    fun getLazyLoadContents(
            itemTypeId: Int,
            pageNoFetchNext: Int,
            rowNoFetchNext: Int
    ): Observable<Quintuple<GetItemTypeMemberReviewsForProductResponse, GetItemTypesForUsedWithRelationResponse, GetItemTypesForRecommendationResponse, GetContentsForCommunityContentResponse, GetAppPageSectionsForAppPageResponseModel>> {


        // The reviews request is built with page 1 and 4 rows. The same app page id is sent to
        // both the community contents request and the app page sections request.
        return Observables.zip(
            getItemTypeMemberReviewsForProduct(
                GetItemTypeMemberReviewsForProductRequestModel(
                    itemTypeId = itemTypeId,
                    pageNoFetchNext = 1,
                    rowNoFetchNext = 4
                )),

            loadItemTypesForUsedWithRelation(
                GetItemTypesForUsedWithRelationRequestModel(itemTypeId = itemTypeId)
            ),

            loadItemTypesForRecommendation(
                GetItemTypesForRecommendationRequestModel(itemTypeId = itemTypeId)
            ),

            loadCommunityContents(
                GetContentsForCommunityContentRequestModel(
                    appPageId = 10012,
                    appPageSectionId = 15477,
                    contentDisplayType = CONTENT_DISPLAY_TYPE_PRODUCT_RELATED,
                    itemTypeIds = mutableListOf(ItemTypeIdsModel(itemTypeId = itemTypeId)),
                    shopCode = codeManager.getShopCode(),
                )
            ),

            apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId = 10012)),

            { contentsForMemberReviews,
              contentsForUsedWithRelation,
              contentsForRecommendation,
              contentsForCommunityContents,
              appPageSections ->

                Quintuple(
                    contentsForMemberReviews,
                    contentsForUsedWithRelation,
                    contentsForRecommendation,
                    contentsForCommunityContents,
                    appPageSections
                )
            })
    }


    /**
     * Any responseCode other than 200 is turned into an error carrying the reply's
     * responseMessage. For example, code 400 reaches onError as an Exception with that message,
     * while code 200 passes the response through unchanged.
     */
    fun saveItemTypeMemberReviewForProduct(
            requestModel: SaveItemTypeMemberReviewForProductRequestModel
    ): Observable<SaveItemTypeMemberReviewForProductResponse> {

        return productService.saveItemTypeMemberReviewForProduct(requestModel)
                .map(SaveReviewResponseCheck)
    }


    /**
     * There is no fallback or code check, so callers must inspect the response themselves and
     * handle transport errors.
     */
    fun saveMemberItemTypeAssocsForWishList(requestModel: SaveMemberItemTypeAssocsForWishListRequestModel): Observable<SaveMemberItemTypeAssocsForWishListResponse> {
        return productService.saveMemberItemTypeAssocsForWishList(requestModel)
    }


    companion object {

        /**
         * Sent as the contentDisplayType of the community contents request built in
         * getLazyLoadContents.
         */
        const val CONTENT_DISPLAY_TYPE_PRODUCT_RELATED = "PRODUCT_RELATED"

        /**
         * Logs the error and returns a fixed response whose first argument is 200 and whose last
         * is null, so the zip still receives a value.
         */
        private object ContentsErrorFallback : (Throwable) -> GetContentsForCommunityContentResponse {
            override fun invoke(error: Throwable): GetContentsForCommunityContentResponse {
                Timber.e(error)
                return GetContentsForCommunityContentResponse(200, "", null)
            }
        }

        /**
         * Like the other fallbacks, this is a stateless object, so one instance serves every call;
         * it logs through Timber before returning its substitute.
         */
        private object MemberReviewsErrorFallback :
            (Throwable) -> GetItemTypeMemberReviewsForProductResponse {
            override fun invoke(error: Throwable): GetItemTypeMemberReviewsForProductResponse {
                Timber.e(error)
                return GetItemTypeMemberReviewsForProductResponse(null)
            }
        }

        private object RecommendationErrorFallback : (Throwable) -> GetItemTypesForRecommendationResponse {
            override fun invoke(error: Throwable): GetItemTypesForRecommendationResponse {
                Timber.e(error)
                return GetItemTypesForRecommendationResponse(null)
            }
        }

        private object UsedWithErrorFallback : (Throwable) -> GetItemTypesForUsedWithRelationResponse {
            override fun invoke(error: Throwable): GetItemTypesForUsedWithRelationResponse {
                Timber.e(error)
                return GetItemTypesForUsedWithRelationResponse(null)
            }
        }

        /**
         * Used as a map function, so the thrown Exception becomes the stream's onError. The
         * response is returned only when responseCode is exactly 200.
         */
        private object SaveReviewResponseCheck :
            (SaveItemTypeMemberReviewForProductResponse) -> SaveItemTypeMemberReviewForProductResponse {
            override fun invoke(response: SaveItemTypeMemberReviewForProductResponse): SaveItemTypeMemberReviewForProductResponse {
                if (response.responseCode != 200) {
                    throw Exception(response.responseMessage)
                }
                return response
            }
        }
    }
}
