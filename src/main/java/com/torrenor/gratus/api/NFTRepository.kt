/*
 * Wraps each NFT endpoint of NFTService in a method that takes plain Int ids, builds the matching
 * request model and returns the service's Observable unchanged. Apart from the injected service it
 * holds no state, and no method calls another, so they can be used in any order. With Retrofit's
 * RxJava adapter nothing is sent when a method returns: the request runs when the Observable is
 * subscribed, and failures reach the subscriber's error path.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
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
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class NFTRepository @Inject constructor (private val nftService: NFTService) {

    fun getContentsForNftCollection(nftCollectionId: Int): Observable<GetContentsForNftCollectionResponse> =
        nftService.getContentsForNftCollection(
            GetContentsForNftCollectionRequest(nftCollectionId)
        )

    fun getContentsForNftCollectionWithTabs(nftCollectionId: Int): Observable<GetContentsForNftCollectionWithTabsResponse> =
        nftService.getContentsForNftCollectionWithTabs(
            GetContentsForNftCollectionWithTabsRequest(nftCollectionId)
        )

    /**
     * Sends the caller's category id together with the fixed literal 18670, which is not a
     * parameter of this method; getNftCategoryForNft hard-codes the same literal.
     */
    fun getContentsForNftDetail(nftCategoryId: Int): Observable<GetContentsForNftDetailResponse> =
        nftService.getContentsForNftDetail(
            GetContentsForNftDetailRequest(
                nftCategoryId,
                18670
            )
        )

    /**
     * Main and wallet contents take no arguments and post a freshly built BaseRequestModel, so the
     * body carries only what that model fills in by itself.
     */
    fun getContentsForNftMain(): Observable<GetContentsForNftMainResponse> =
        nftService.getContentsForNftMain(BaseRequestModel())

    fun getContentsForNftWallet(): Observable<GetContentsForNftWalletResponse> =
        nftService.getContentsForNftWallet(BaseRequestModel())

    fun getNftCategoryForNft(nftCategoryId: Int): Observable<GetNftCategoryForNftResponse> =
        nftService.getNftCategoryForNft(
            GetNftCategoryForNftRequest(
                nftCategoryId,
                18670
            )
        )

    fun getNftTypesForNftBatch(nftCategoryId: Int): Observable<GetNftTypesForNftBatchResponse> =
        nftService.getNftTypesForNftBatch(GetNftTypesForNftBatchRequest(nftCategoryId))

    /**
     * Unlike the other methods, this one passes an offer id rather than a collection or category
     * id.
     */
    fun saveMemberOfferForNftBadgeVoucher(offerId: Int): Observable<SaveMemberOfferForNftBadgeVoucherResponse> =
        nftService.saveMemberOfferForNftBadgeVoucher(
            SaveMemberOfferForNftBadgeVoucherRequest(
                offerId
            )
        )

    fun saveNftTypeForNftCategoryUnlock(nftCategoryId: Int): Observable<SaveNftTypeForNftCategoryUnlockResponse> =
        nftService.saveNftTypeForNftCategoryUnlock(
            SaveNftTypeForNftCategoryUnlockRequest(
                nftCategoryId
            )
        )
}
