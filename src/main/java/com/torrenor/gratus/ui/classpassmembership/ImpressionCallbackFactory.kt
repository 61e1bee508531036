/*
 * Builds a visibility callback for a given key that reports impressions of one media image. Each
 * call makes one tracking subject, and the enter and leave events that follow share it.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionCallbackFactory(
    private val media: MultiMedia,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val model: ClassPassMembershipViewModel
): (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // prepare tracking subject
        val imageTrackedSubject = ImpressionTrackedSubject(
            impressionAction = "image",
            impressionTrackingObject = media.trackingObject,
            appPageSectionId = source.referralSectionId,
            trackingProperties = model.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(key, ImpressionVisibilityTracker(imageTrackedSubject))
    }
}
