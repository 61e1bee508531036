/*
 * Reports the terms section and its description impression together, with the impression opened
 * and closed inside the section.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

class TermsConditionsVisibilityHandler(
        private val section: SectionTrackedSubject,
        private val impression: ImpressionTrackedSubject
): Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(fragmentTracker: FragmentTracker, expand: Boolean) {
        if (expand) {
            fragmentTracker.trackViewEnter(section)
            fragmentTracker.trackViewEnter(impression)
        } else {
            // Leave order is the reverse of enter order, so the impression ends before the
            // section, which keeps the pair nested.
            fragmentTracker.trackViewLeave(impression)
            fragmentTracker.trackViewLeave(section)
        }
    }

}
