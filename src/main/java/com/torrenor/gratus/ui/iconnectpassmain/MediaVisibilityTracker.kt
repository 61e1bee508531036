/*
 * Reports visibility of the pass's video and image areas to a FragmentTracker. Both section
 * subjects are built on every change, but each is sent only if its content exists. The video
 * subject is sent when txtContent has a videoThumbnail, and the image subject when it has
 * mainMedia.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class MediaVisibilityTracker(private val pass: GetContentsForiConnectPassResponse.GetContentsForIConnectPass) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisibleToUser: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisibleToUser)
    }

    fun onVisibilityChanged(tracker: FragmentTracker, isVisibleToUser: Boolean) {

        // The video subject carries the text content's tracking object, not one from the video
        // itself.
        val videoSectionTrackObject = SectionTrackedSubject(
                "video",
                pass.txtContent?.trackingObject,
                "I_CONNECT_PASS_BBL",
                18778,
                tracker.trackingProperties.spawn())

        val imageSectionTrackObject = SectionTrackedSubject(
                "image",
                pass.txtContent?.mainMedia?.trackingObject,
                "I_CONNECT_PASS_MAIN_MEDIA",
                18778,
                tracker.trackingProperties.spawn())

        // Example: a pass with mainMedia but no videoThumbnail sends only the image subject, on
        // enter and on leave alike.
        if (isVisibleToUser) {
            if (pass.txtContent!!.videoThumbnail != null) tracker.trackViewEnter(videoSectionTrackObject)
            if (pass.txtContent!!.mainMedia != null) tracker.trackViewEnter(imageSectionTrackObject)
        } else {
            if (pass.txtContent!!.videoThumbnail != null) tracker.trackViewLeave(videoSectionTrackObject)
            if (pass.txtContent!!.mainMedia != null) tracker.trackViewLeave(imageSectionTrackObject)
        }
    }
}
