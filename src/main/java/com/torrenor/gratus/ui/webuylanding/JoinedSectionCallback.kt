/*
 * Sends view-enter and view-leave events for the joined campaigns section. invoke wraps the nested
 * tracker's function in a ComposeVisibilityChangeCallback under the given name. Each visibility
 * change builds a new section subject with no tracking object, using properties spawned from the
 * FragmentTracker it receives.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Callback for joined section visibility tracking
 */
object JoinedSectionCallback {
    
    fun invoke(name: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(name, JoinedSectionTracker::trackSectionVisibility)
    }
    
    /**
     * Tracks joined section visibility changes
     */
    object JoinedSectionTracker {
        
        fun trackSectionVisibility(tracker: FragmentTracker, visible: Boolean) {
            // The number 18869 is also used by the joined-item impression and click subjects.
            val subject = SectionTrackedSubject(
                "section",
                null,
                "GROUP_BUY_LANDING_JOINED_SECTION",
                18869,
                tracker.trackingProperties.spawn()
            )
            // A true flag records entering view, and a false flag records leaving it.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
