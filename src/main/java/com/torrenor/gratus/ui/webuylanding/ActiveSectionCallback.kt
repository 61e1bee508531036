/*
 * Reports when the active campaigns section enters or leaves view. invoke wraps the nested
 * tracker's function in a ComposeVisibilityChangeCallback under the given name. Each change then
 * builds a fresh section subject and sends it to the FragmentTracker that was passed in.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Callback for active section visibility tracking
 */
object ActiveSectionCallback {
    
    fun invoke(name: String): IComposeVisibilityChangeCallback {
        // The reference points at a singleton, so every callback built here shares one tracker
        // that keeps no state.
        return ComposeVisibilityChangeCallback(name, ActiveSectionTracker::trackActiveSectionVisibility)
    }
    
    /**
     * Tracks active section visibility changes
     */
    object ActiveSectionTracker {
        
        fun trackActiveSectionVisibility(tracker: FragmentTracker, visible: Boolean) {
            // Properties are spawned from the tracker passed in, not from a view model, and no
            // tracking object is attached.
            val subject = SectionTrackedSubject(
                "section",
                null,
                "GROUP_BUY_LANDING_ACTIVE_SECTION",
                18870,
                tracker.trackingProperties.spawn()
            )
            
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
