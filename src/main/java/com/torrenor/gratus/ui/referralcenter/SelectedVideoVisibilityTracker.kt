/*
 * Reports enter or leave for the video that videoSelectedRelay holds at each change. An empty
 * relay reports nothing.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker

internal class SelectedVideoVisibilityTracker(
    private val viewModel: ReferralCenterViewModel
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            viewModel.videoSelectedRelay.value?.let {
                tracker.trackViewEnter(it)
            }
        } else {
            // The relay is read again here, so if the selection changed after the enter, the leave
            // names the newer video.
            viewModel.videoSelectedRelay.value?.let {
                tracker.trackViewLeave(it)
            }
        }

    }
}
