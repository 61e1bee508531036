/*
 * Produces, for each view id, a visibility callback that reports image impressions for a media
 * item under the referral section id; it matches ImageImpressionCallback except for that section
 * id.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class MultiMediaImpressionCallback(
    private val media: MultiMedia,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(viewId: String): IComposeVisibilityChangeCallback {
        // This is built once per invoke and captured below, so enter and leave events for the same
        // view share this subject.
        val subject = ImpressionTrackedSubject(
            impressionAction = "image",
            impressionTrackingObject = media.trackingObject,
            appPageSectionId = itemState.referralSectionId(),
            trackingProperties = model.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(viewId) { tracker, isViewVisible ->
            if (isViewVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
