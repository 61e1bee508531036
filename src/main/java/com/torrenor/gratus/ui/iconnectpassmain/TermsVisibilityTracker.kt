/*
 * Reports a section and a term_and_condition impression for the held Tnc to the fragment's tracker
 * when a view enters or leaves sight. Both subjects use 18778.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

class TermsVisibilityTracker(private val terms: GetContentsForiConnectPassResponse.Tnc) :
    Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        // The section subject has the same name and number as the one in
        // InvitationSectionVisibilityTracker.
        val sectionSubject = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_INVITATION",
            18778,
            fragmentTracker.trackingProperties.spawn()
        )
        // The impression spawns its own properties and takes its tracking object from the Tnc.
        val impressionSubject = ImpressionTrackedSubject(
            "term_and_condition",
            terms.trackingObject,
            18778,
            fragmentTracker.trackingProperties.spawn()
        )
        // The section is reported before the impression, both on enter and on leave.
        if (isVisible) {
            fragmentTracker.trackViewEnter(sectionSubject)
            fragmentTracker.trackViewEnter(impressionSubject)
        } else {
            fragmentTracker.trackViewLeave(sectionSubject)
            fragmentTracker.trackViewLeave(impressionSubject)
        }
    }
}
