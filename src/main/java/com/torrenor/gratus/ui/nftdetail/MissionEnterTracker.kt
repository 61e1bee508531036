/*
 * Runs when a mission item enters view: it gives the item a fresh tracking UUID and then reports a
 * view-enter to the fragment tracker.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate

internal class MissionEnterTracker constructor(
    private val viewModel: NFTDetailViewModel
) : (NFTDetailSeriesDelegate.Mission) -> Unit {

    override operator fun invoke(item: NFTDetailSeriesDelegate.Mission) {
        // The UUID is renewed before the enter event is sent.
        item.trackingProperties.trackingUuid.generateNew()
        viewModel.fragmentTracker.trackViewEnter(item)
    }
}
