/*
 * Gets floating-icon content from the view model's home repository, passes it through
 * filterApiError, then blocks for the first emission.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.extensions.filterApiError

internal class FloatingIconFetcher(private val viewModel: CommunityViewModel) {
    suspend operator fun invoke() = viewModel.homeRepository.getContentForFloatingIcon()
        .filterApiError().blockingFirst()
}
