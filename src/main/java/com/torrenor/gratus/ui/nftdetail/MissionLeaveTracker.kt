/*
 * Reports a mission leaving view, passing the mission itself to the view model's fragment tracker
 * as the tracked subject.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate

internal class MissionLeaveTracker(
    private val viewModel: NFTDetailViewModel
) : (NFTDetailSeriesDelegate.Mission) -> Unit {

    override fun invoke(data: NFTDetailSeriesDelegate.Mission) {
        viewModel.fragmentTracker.trackViewLeave(data)
    }
}
