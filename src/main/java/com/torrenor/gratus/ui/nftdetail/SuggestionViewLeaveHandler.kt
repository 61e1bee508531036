/*
 * Records a suggestion leaving view on the fragment tracker, without regenerating its uuid as the
 * enter handler does.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSuggestionsDelegate

internal class SuggestionViewLeaveHandler(
        private val viewModel: NFTDetailViewModel,
) {

    fun onSuggestionLeave(item: NFTDetailSuggestionsDelegate.Suggestion) {
        viewModel.fragmentTracker.trackViewLeave(item)
    }
}
