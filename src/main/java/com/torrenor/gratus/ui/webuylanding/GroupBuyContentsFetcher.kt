/*
 * Loads group-buy contents from the view model's repository and waits for the first value that
 * passes filterApiError.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.extensions.filterApiError

private class GroupBuyContentsFetcher(private val viewModel: WebuyLandingViewModel) {
    suspend fun fetch() = viewModel.groupBuyRepository.getContentsForGroupBuy()
        .filterApiError()
        .blockingFirst()
}
