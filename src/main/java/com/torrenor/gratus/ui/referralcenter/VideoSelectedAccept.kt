package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate

/**
 * Pushes the chosen video into videoSelectedRelay, where SelectedVideoVisibilityTracker reads it. A relay
 * takes no null, so there must be a selection.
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
