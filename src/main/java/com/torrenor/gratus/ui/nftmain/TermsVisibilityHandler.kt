/*
 * Sends paired enter or leave events for a section subject and a terms subject whenever the terms
 * area's visibility changes.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TermsVisibilityHandler(
    private val sectionSubject: ImpressionTrackedSubject,
    private val termsSubject: ImpressionTrackedSubject
) {
    fun dispatchVisibilityPair(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            // The section is reported before the terms on enter, and again first on leave.
            tracker.trackViewEnter(sectionSubject)
            tracker.trackViewEnter(termsSubject)
        } else {
            tracker.trackViewLeave(sectionSubject)
            tracker.trackViewLeave(termsSubject)
        }
    }
}
