/*
 * Fetches detail contents for the request's nftCategoryId, blocking the calling thread until the
 * first error-filtered repository result arrives.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

internal suspend fun FetchContentsForNftDetail(
    model: NFTDetailViewModel,
    request: NFTDetailFragment.Request
): GetContentsForNftDetailResponse? =
    model.nftRepository.getContentsForNftDetail(request.nftCategoryId).filterApiError().blockingFirst()
