/*
 * For a named piece of content, builds a visibility callback that reports when a class pass image
 * enters or leaves view, tagged with the class plan intro section.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImageImpressionCallbackFactory(
    private val media: MultiMedia,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(contentName: String): IComposeVisibilityChangeCallback {
        val trackingObject = media.trackingObject
        // The subject is built once per invoke, so the enter and leave events of one callback
        // report the same subject and tracking properties.
        val trackingSubject = ImpressionTrackedSubject(
            "image",
            trackingObject,
            itemState.classPlanIntroSectionId(),
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        // The tracker is supplied when the callback fires, and isAppeared chooses between the
        // enter event and the leave event.
        return ComposeVisibilityChangeCallback(contentName) { tracker: FragmentTracker, isAppeared: Boolean ->
            if (isAppeared) {
                tracker.trackViewEnter(trackingSubject)
            } else {
                tracker.trackViewLeave(trackingSubject)
            }
        }
    }
}
