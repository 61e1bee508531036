/*
 * Reports the MainKv block entering or leaving view through a FragmentTracker, always for both its
 * section subject and its banner subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class MainKvVisibilityCallback(
    private val sectionSubject: SectionTrackedSubject,
    private val bannerSubject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(sectionSubject)
            tracker.trackViewEnter(bannerSubject)
        } else {
            // Leaves run in reverse of the enters, so the banner is left before the section.
            tracker.trackViewLeave(bannerSubject)
            tracker.trackViewLeave(sectionSubject)
        }
    }
}
