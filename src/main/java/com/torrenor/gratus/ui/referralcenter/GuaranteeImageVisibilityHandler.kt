/*
 * Reports the three guarantee image impressions as one group: on true each one enters view, on
 * false each one leaves, in first, second, third order.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class GuaranteeImageVisibilityHandler(
        private val firstImage: ImpressionTrackedSubject,
        private val secondImage: ImpressionTrackedSubject,
        private val thirdImage: ImpressionTrackedSubject
): Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(fragmentTracker: FragmentTracker, expand: Boolean) {
        if (expand) {
            // All three subjects share one visibility signal, so one image cannot enter or leave
            // without the other two.
            fragmentTracker.trackViewEnter(firstImage)
            fragmentTracker.trackViewEnter(secondImage)
            fragmentTracker.trackViewEnter(thirdImage)
        } else {
            fragmentTracker.trackViewLeave(firstImage)
            fragmentTracker.trackViewLeave(secondImage)
            fragmentTracker.trackViewLeave(thirdImage)
        }
    }

}
