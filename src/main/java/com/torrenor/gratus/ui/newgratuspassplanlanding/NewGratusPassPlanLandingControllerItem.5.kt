package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch. Any new item type
 * must extend this class within the same package and module.
 */
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Carries both section-impression and click tracking fields. As a data class, its equality
     * includes the tracking values, so two sections with identical content but different tracking
     * data compare unequal.
     */
    data class GamificationSection(
        val levelName: String,
        val profileImageUrl: String,
        val buttonImageUrl: String,
        val button: ButtonItem.DeepLinkButton,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    // Not a landing item itself; used as an image entry with impression and click tracking.
    data class ImageItem(
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject
}
