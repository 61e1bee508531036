/*
 * Handles a tap on the video play control. It asks the first ComposeActionViewModel in the compose
 * context's repos to open the video URL externally. It then records a video_play click against the
 * text content's tracking object.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.JumpToExternalClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class VideoPlayClickHandler(private val pass: GetContentsForiConnectPassResponse.GetContentsForIConnectPass, private val viewModel: IConnectPassMainViewModel) : (IComposeController) -> Unit {
    override fun invoke(composeController: IComposeController) {
        handleVideoPlayClick(composeController)
    }

    fun handleVideoPlayClick(composeController: IComposeController) {
        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                ?.onComposeAction(composeController.context, JumpToExternalClickHandling.onJumpToExternalClickAction(pass.txtContent?.videoUrl?.url ?: ""))
        // Tracking runs even when no ComposeActionViewModel is found, so a click is recorded
        // whether or not navigation happened.
        viewModel.fragmentTracker.trackClick(ClickTrackedSubject(
                "video_play",
                pass.txtContent?.trackingObject,
                18778,
                viewModel.fragmentTracker.trackingProperties))
    }
}
