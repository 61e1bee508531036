/*
 * Reports one special offer's visibility: each call builds a section subject and an impression
 * subject carrying the offer's tracking object, then sends both as enters when the flag is true or
 * as leaves when it is false.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Tracks the offer section and the offer's impression entering or leaving the screen.
 */
internal class OfferSectionTracker(private val offer: GetContentsForiConnectPassResponse.SpecialOffer) : Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(p1: FragmentTracker, p2: Boolean) {
        // This id is shared by both subjects here and by the offer click in
        // OfferDeepLinkClickLambda.
        val trackingId = 18775
        val section = SectionTrackedSubject("section", null, "I_CONNECT_PASS_MAIN_OFFER", trackingId, p1.trackingProperties.spawn())
        val impression = ImpressionTrackedSubject("offer", offer.trackingObject, trackingId, p1.trackingProperties.spawn())

        // The section is always sent before the impression, both on enter and on leave.
        if (p2) {
            p1.trackViewEnter(section)
            p1.trackViewEnter(impression)
        } else {
            p1.trackViewLeave(section)
            p1.trackViewLeave(impression)
        }
    }
}
