/*
 * Passes a visibility change to the fragment tracker. Becoming visible records a view-enter for
 * the captured subject, and becoming hidden records a view-leave.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionVisibilityLambda(private val subject: ImpressionTrackedSubject) {
    fun onVisibilityChanged(fragmentTracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            fragmentTracker.trackViewEnter(subject)
        } else {
            fragmentTracker.trackViewLeave(subject)
        }
    }
}
