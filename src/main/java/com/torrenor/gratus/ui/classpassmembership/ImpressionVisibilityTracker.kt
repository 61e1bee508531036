/*
 * Turns visibility changes into impression events: true reports a view enter and false a view
 * leave. Both use the subject given at construction, so each enter pairs with its leave.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionVisibilityTracker(
    private val subject: ImpressionTrackedSubject
): (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisible)
    }

    private fun onVisibilityChanged(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            fragmentTracker.trackViewEnter(subject)
        } else {
            fragmentTracker.trackViewLeave(subject)
        }
    }
}
