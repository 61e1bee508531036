package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype is declared here and a `when` over this type can be exhaustive.
 */
sealed class SkinSnapReportControllerItem {

    /**
     * Data class: equality and hashCode compare every field, tracking fields included, not just
     * id.
     */
    data class OtherConcernsSection(
            val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : SkinSnapReportControllerItem(), ClickTrackingSubject, SectionTrackingSubject

    /**
     * Nested here but not a subtype of SkinSnapReportControllerItem; it implements only
     * ImpressionTrackingSubject.
     */
    data class ProductRecommendationItem(
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}
