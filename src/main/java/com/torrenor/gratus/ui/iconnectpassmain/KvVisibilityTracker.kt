/*
 * Reports two things to the fragment's tracker when a view enters or leaves sight: the
 * I_CONNECT_PASS_MAIN_KV section and a banner impression for the held MultiMedia. Both subjects
 * use 18774.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

class KvVisibilityTracker(private val media: MultiMedia) : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        val sectionSubject = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_KV",
            18774,
            fragmentTracker.trackingProperties.spawn()
        )
        // The impression spawns its own properties instead of sharing them with the section
        // subject.
        val impressionSubject = ImpressionTrackedSubject(
            "banner",
            media.trackingObject,
            18774,
            fragmentTracker.trackingProperties.spawn()
        )
        // The section is reported before the banner, both on enter and on leave.
        if (isVisible) {
            fragmentTracker.trackViewEnter(sectionSubject)
            fragmentTracker.trackViewEnter(impressionSubject)
        } else {
            fragmentTracker.trackViewLeave(sectionSubject)
            fragmentTracker.trackViewLeave(impressionSubject)
        }
    }
}
