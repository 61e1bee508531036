/*
 * Reports visibility for two impression subjects as a pair: a true flag calls trackViewEnter for
 * first and then second on the given tracker, and a false flag calls trackViewLeave for both in
 * the same order.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class PairedImpressionVisibilityListener(
    private val first: ImpressionTrackedSubject,
    private val second: ImpressionTrackedSubject,
) : Function2<FragmentTracker, Boolean, Unit> {

    /**
     * Implementing Function2 lets an instance be passed wherever a (FragmentTracker, Boolean) ->
     * Unit callback is expected.
     */
    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisible)
    }

    private fun onVisibilityChanged(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            fragmentTracker.run {
                trackViewEnter(first)
                trackViewEnter(second)
            }
        } else {
            fragmentTracker.run {
                trackViewLeave(first)
                trackViewLeave(second)
            }
        }
    }
}
