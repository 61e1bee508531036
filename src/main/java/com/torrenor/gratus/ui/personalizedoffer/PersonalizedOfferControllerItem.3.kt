package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class PersonalizedOfferControllerItem {

    /**
     * The sealed class's only subtype; banner carries its own impression tracking, separate from
     * the section's.
     */
    data class BannerSection(
        val title: String,
        val imageUrl: String,
        val banner: ImpressionTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Brand is only nested here, not a subtype, so a when over PersonalizedOfferControllerItem
     * never matches it. Flipping isSelected via copy gives an unequal instance.
     */
    data class Brand(
        val brandId: Int,
        val brandName: String,
        val brandDesc: String,
        val brandIcon: String,
        val offers: List<Offer>,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * isShow and isEnabled are independent, so a shown button can be disabled.
     */
    data class Button(
        val name: String,
        val isEnabled: Boolean,
        val isShow: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
