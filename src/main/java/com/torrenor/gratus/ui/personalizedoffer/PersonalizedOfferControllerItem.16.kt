package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive `when` over these items fails to compile until a new subclass is
 * handled.
 */
sealed class PersonalizedOfferControllerItem {


    /**
     * Carries its own impression subject for the terms text, separate from the section-level
     * impression fields.
     */
    data class TermAndConditionsSection(
        val title: String,
        val termAndCondition: String,
        val termAndConditionImpressionTrackedSubject: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * The subtotal is held as a String, so it is shown as given rather than summed from items.
     */
    data class SwapOutSection(
        val title: String,
        val items: List<SwapOutItem>,
        val swapAmtSubtotal: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject
}
