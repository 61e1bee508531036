/*
 * Forwards one impression subject's visibility to a tracker: the Boolean flag picks between
 * trackViewEnter and trackViewLeave for the held subject.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SingleImpressionVisibilityListener(
    private val impression: ImpressionTrackedSubject,
) : Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisible)
    }

    /**
     * No state is kept here, so every true call reaches trackViewEnter again and every false call
     * reaches trackViewLeave.
     */
    private fun onVisibilityChanged(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            fragmentTracker.run {
                trackViewEnter(impression)
            }
        } else {
            fragmentTracker.trackViewLeave(impression)
        }
    }
}
