/*
 * Handles a tap on the main image. If the pass has a main media URL, it sends a deep-link action
 * to the first ComposeActionViewModel among the compose context's repos and records an image
 * click. Without a URL nothing happens: there is neither navigation nor tracking.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ImageClickHandler(private val pass: GetContentsForiConnectPassResponse.GetContentsForIConnectPass, private val viewModel: IConnectPassMainViewModel) : (IComposeController) -> Unit {
    override fun invoke(composeController: IComposeController) {
        handleImageClick(composeController)
    }

    fun handleImageClick(composeController: IComposeController) {
        pass.txtContent?.mainMedia?.url?.let {
            // If no repo is a ComposeActionViewModel, navigation is skipped, but the click below
            // is still tracked.
            composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                    ?.onComposeAction(composeController.context, DeepLinkClickHandling.OnDeepLinkClickAction(it))
            viewModel.fragmentTracker.trackClick(ClickTrackedSubject(
                    "image",
                    pass.txtContent?.mainMedia?.trackingObject,
                    18778,
                    viewModel.fragmentTracker.trackingProperties))
        }
    }
}
