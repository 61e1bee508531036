/*
 * Handles a tap on a reward video: it records a "video_play" click with the video's tracking
 * object, then has the first ComposeActionViewModel in the controller's repositories open the
 * video URL as an external link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ExternalLinkClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class VideoClickAction(
    private val viewModel: ReferralCenterViewModel
) : (IComposeController, ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video) -> Unit {
    override operator fun invoke(
        controller: IComposeController,
        item: ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video
    ) {
        // Uses the same numeric argument as SlideClickAction. Only the label and the item type
        // differ.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "video_play",
                item.impressionTrackingObject,
                20324,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        // If no ComposeActionViewModel is registered, no link opens, but the click above has
        // already been recorded.
        controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()?.onComposeAction(
                controller.context,
                ExternalLinkClickHandling.OnExternalLinkClickAction(item.url)
            )
    }
}
