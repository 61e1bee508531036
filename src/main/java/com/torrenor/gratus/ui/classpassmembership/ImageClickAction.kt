/*
 * Handles a tap on a media image. It records an "image" click against the referral section, then
 * finds the compose action handler in the controller's context and passes it a deep-link action
 * for the media's URL.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ImageClickAction(
    private val model: ClassPassMembershipViewModel,
    private val media: MultiMedia,
    private val source: ClassPassMembershipViewModel.DataSource
): (IComposeController) -> Unit {

    override fun invoke(controller: IComposeController) = onImageClick(controller)

    private fun onImageClick(controller: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "image",
                clickTrackingObject = media.trackingObject,
                appPageSectionId = source.referralSectionId,
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
        )

        // Takes the first repository in the list that is a ComposeActionViewModel; if there is
        // none, the deep link is skipped, though the click is already tracked.
        val repo = controller.context.listOfRepo
            .find { it is ComposeActionViewModel } as? ComposeActionViewModel

        // A null media URL is passed on as an empty string rather than stopping the action.
        repo?.onComposeAction(
            composeContext = controller.context,
            action = DeepLinkClickHandling.OnDeepLinkClickAction(media.url ?: "")
        )
    }

}
