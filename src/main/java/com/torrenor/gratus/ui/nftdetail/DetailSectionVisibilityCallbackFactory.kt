/*
 * Builds, for each view id, a Compose visibility callback that pairs the id with
 * SectionImpressionTracker. Given a FragmentTracker and a visibility flag, that tracker reports a
 * view enter when the flag is true and a view leave when it is false. Its subject is a "section"
 * with 18670, the detail's tracking object (null when detail is null) and the tracker's
 * properties, made anew on every call.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class DetailSectionVisibilityCallbackFactory(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(viewId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(viewId, SectionImpressionTracker(detail))
    }

    private class SectionImpressionTracker(
        private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
    ) : (FragmentTracker, Boolean) -> Unit {
        override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
            val subject = ImpressionTrackedSubject(
                "section",
                detail?.trackingObject,
                18670,
                tracker.trackingProperties
            )
            if (isVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
