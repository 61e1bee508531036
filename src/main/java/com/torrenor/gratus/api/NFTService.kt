/*
 * Declares the Retrofit interface for the NFT endpoints. Each method is a POST to a relative path
 * under Nft/, with the request model serialized as the body by the converter configured on the
 * Retrofit instance. With the RxJava adapter, the parsed response arrives as a single emission
 * followed by completion.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForNftCollectionRequest
import com.torrenor.gratus.model.GetContentsForNftCollectionResponse
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsRequest
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.model.GetContentsForNftDetailRequest
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.model.GetNftCategoryForNftRequest
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.model.GetNftTypesForNftBatchRequest
import com.torrenor.gratus.model.GetNftTypesForNftBatchResponse
import com.torrenor.gratus.model.SaveMemberOfferForNftBadgeVoucherRequest
import com.torrenor.gratus.model.SaveMemberOfferForNftBadgeVoucherResponse
import com.torrenor.gratus.model.SaveNftTypeForNftCategoryUnlockRequest
import com.torrenor.gratus.model.SaveNftTypeForNftCategoryUnlockResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime, so nothing here is checked against the server
 * at compile time: paths and body types have to agree with what the server expects.
 */
interface NFTService {

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * instead of replacing that path.
     */
    @POST("Nft/GetContentsForNftCollection")
    fun getContentsForNftCollection(@Body model: GetContentsForNftCollectionRequest):
            Observable<GetContentsForNftCollectionResponse>

    @POST("Nft/GetContentsForNftCollectionWithTabs")
    fun getContentsForNftCollectionWithTabs(@Body model: GetContentsForNftCollectionWithTabsRequest):
            Observable<GetContentsForNftCollectionWithTabsResponse>

    @POST("Nft/GetContentsForNftDetail")
    fun getContentsForNftDetail(@Body model: GetContentsForNftDetailRequest):
            Observable<GetContentsForNftDetailResponse>

    /**
     * Main and wallet take the shared BaseRequestModel instead of an endpoint-specific request
     * type, and they send no id.
     */
    @POST("Nft/GetContentsForNftMain")
    fun getContentsForNftMain(@Body model: BaseRequestModel):
            Observable<GetContentsForNftMainResponse>

    @POST("Nft/GetContentsForNftWallet")
    fun getContentsForNftWallet(@Body model: BaseRequestModel):
            Observable<GetContentsForNftWalletResponse>

    @POST("Nft/GetNftCategoryForNft")
    fun getNftCategoryForNft(@Body model: GetNftCategoryForNftRequest):
            Observable<GetNftCategoryForNftResponse>

    @POST("Nft/GetNftTypesForNftBatch")
    fun getNftTypesForNftBatch(@Body model: GetNftTypesForNftBatchRequest):
            Observable<GetNftTypesForNftBatchResponse>

    /**
     * The Save endpoints are POSTs like the reads. Under Retrofit's RxJava adapter, a non-2xx
     * status arrives as an error on the Observable rather than as a response object.
     */
    @POST("Nft/SaveMemberOfferForNftBadgeVoucher")
    fun saveMemberOfferForNftBadgeVoucher(@Body model: SaveMemberOfferForNftBadgeVoucherRequest):
            Observable<SaveMemberOfferForNftBadgeVoucherResponse>

    @POST("Nft/SaveNftTypeForNftCategoryUnlock")
    fun saveNftTypeForNftCategoryUnlock(@Body model: SaveNftTypeForNftCategoryUnlockRequest):
            Observable<SaveNftTypeForNftCategoryUnlockResponse>

}
