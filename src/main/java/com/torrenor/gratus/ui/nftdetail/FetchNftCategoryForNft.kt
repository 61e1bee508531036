/*
 * Fetches the category for the request's nftCategoryId, waiting on the calling thread for the
 * first error-filtered repository result.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetNftCategoryForNftResponse

internal suspend fun FetchNftCategoryForNft(
    model: NFTDetailViewModel,
    request: NFTDetailFragment.Request
): GetNftCategoryForNftResponse? =
    model.nftRepository.getNftCategoryForNft(request.nftCategoryId).filterApiError().blockingFirst()
