/*
 * Handles a tap on a class pass media item in two steps. It first records an image click with the
 * fragment tracker, then asks the first ComposeActionViewModel found in the controller context's
 * repository list to open the media's URL as a deep link.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ClassPassMediaClickAction(
    private val media: MultiMedia,
    private val item: ClassPassViewModel.ClassPassItemState,
    private val model: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        handleClick(controller)
    }

    /**
     * The click is tracked before the deep link action runs. If no ComposeActionViewModel is in
     * listOfRepo, the click is still recorded but nothing is opened. A null media url is passed on
     * as an empty string.
     */
    fun handleClick(controller: IComposeController) {
        // The subject combines the fixed type "image", the media's tracking object, the item's
        // class plan intro section id and the result of spawn() on the fragment tracker's tracking
        // properties.
        val subject = ClickTrackedSubject(
            "image",
            media.trackingObject,
            item.classPlanIntroSectionId(),
            model.fragmentTracker.trackingProperties.spawn()
        )

        model.fragmentTracker.trackClick(subject)

        // Handle deep link navigation after tracking
        controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
            ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(media.url ?: ""))
    }
}
