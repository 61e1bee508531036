/*
 * Reports one fixed impression subject to a fragment tracker: a view-enter event when content
 * appears, and a view-leave event when it disappears.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionLifecycleTracker(
    private val trackingSubject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    /**
     * Calling the object does the same as calling trackVisibility.
     */
    override fun invoke(fragmentTracker: FragmentTracker, isAppeared: Boolean) =
        trackVisibility(fragmentTracker, isAppeared)

    fun trackVisibility(fragmentTracker: FragmentTracker, isAppeared: Boolean) {
        if (isAppeared) {
            fragmentTracker.trackViewEnter(trackingSubject)
        } else {
            fragmentTracker.trackViewLeave(trackingSubject)
        }
    }
}
