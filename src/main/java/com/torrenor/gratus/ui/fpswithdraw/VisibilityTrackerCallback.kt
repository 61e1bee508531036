/*
 * Maps a visibility change to a view-enter or view-leave event for one fixed section subject on
 * the given tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class VisibilityTrackerCallback(private val subject: SectionTrackedSubject) :
        ((FragmentTracker, Boolean) -> Unit) by { fragmentTracker, isVisible ->
            when {
                // Any non-visible change counts as a leave.
                isVisible -> fragmentTracker.trackViewEnter(subject)
                else -> fragmentTracker.trackViewLeave(subject)
            }
        }
