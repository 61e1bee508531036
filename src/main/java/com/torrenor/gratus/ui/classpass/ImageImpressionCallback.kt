/*
 * Builds, for each view id, a visibility callback that reports image impressions. Each call makes
 * one tracked subject from the media's tracking object, the class plan intro section id and
 * properties spawned from the fragment tracker, then reports it when the view enters or leaves the
 * screen.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImageImpressionCallback(
    private val media: MultiMedia,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(view: String): IComposeVisibilityChangeCallback {
        val id = view
        val subject = ImpressionTrackedSubject(
            impressionAction = "image",
            impressionTrackingObject = media.trackingObject,
            appPageSectionId = itemState.classPlanIntroSectionId(),
            trackingProperties = model.fragmentTracker.trackingProperties.spawn()
        )

        // The subject is captured once here, so every enter and leave event for this view reports
        // the same object.
        return ComposeVisibilityChangeCallback(id) { tracker, isViewVisible ->
            if (isViewVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
