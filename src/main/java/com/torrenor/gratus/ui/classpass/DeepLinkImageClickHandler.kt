/*
 * Handles a tap on a class pass image in two steps: it records a click tagged with the class plan
 * intro section, then sends the image URL as a deep link action to the compose action view model
 * in the controller's context.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class DeepLinkImageClickHandler(
    private val media: MultiMedia,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) = handleClick(controller)

    fun handleClick(controller: IComposeController) {
        val trackingObject = media.trackingObject
        val trackingSubject = ClickTrackedSubject(
            "image",
            trackingObject,
            itemState.classPlanIntroSectionId(),
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        viewModel.fragmentTracker.trackClick(trackingSubject)
        // Only the first repo that is a ComposeActionViewModel gets the action, and a null URL is
        // sent as an empty string. If no such repo is present, the click is still tracked but no
        // deep link action is sent.
        controller.context.listOfRepo
            .find { it is ComposeActionViewModel }
            ?.let { it as ComposeActionViewModel }
            ?.onComposeAction(
                controller.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(media.url.orEmpty())
            )
    }
}
