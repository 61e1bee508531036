/*
 * Handles a redirect button tap: it opens the button's URL as a deep link through the first
 * ComposeActionViewModel among the controller's repositories, then records the click with the
 * button's tracking object.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class RedirectClickAction(
    private val button: GetContentsForiConnectPassResponse.Button,
    private val viewModel: IConnectPassMainViewModel
) : (IComposeController) -> Unit {
    fun onRedirectClick(controller: IComposeController) {
        controller.context.listOfRepo.asSequence()
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(button.url ?: ""))
        // Unlike the other trackers here, this passes trackingProperties directly instead of a
        // spawn() result. The click is tracked even when no view model handled the link.
        viewModel.fragmentTracker.run {
            trackClick(ClickTrackedSubject("redirect", button.trackingObject, 18778, trackingProperties))
        }
    }

    override fun invoke(controller: IComposeController) = onRedirectClick(controller)
}
