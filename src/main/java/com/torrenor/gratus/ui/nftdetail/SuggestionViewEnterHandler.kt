/*
 * Records the start of a suggestion's impression on the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSuggestionsDelegate

internal class SuggestionViewEnterHandler(
        private val viewModel: NFTDetailViewModel,
) {

    fun onSuggestionEnter(item: NFTDetailSuggestionsDelegate.Suggestion) {
        // The uuid is regenerated before tracking, so each enter carries a new uuid.
        item.trackingProperties.trackingUuid.generateNew()
        viewModel.fragmentTracker.trackViewEnter(item)
    }
}
