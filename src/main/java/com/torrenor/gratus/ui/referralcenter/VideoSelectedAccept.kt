package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate

/**
 * Pushes the chosen video, or null for no selection, into videoSelectedRelay, where
 * SelectedVideoVisibilityTracker reads it.
 */
internal class VideoSelectedAccept(
    private val viewModel: ReferralCenterViewModel
) : (IComposeController, ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video?) -> Unit {
    override operator fun invoke(
        controller: IComposeController,
        data: ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video?
    ) {
        viewModel.videoSelectedRelay.accept(data!!)
    }
}
