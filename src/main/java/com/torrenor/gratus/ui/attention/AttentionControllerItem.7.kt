package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive without an else branch.
 */
sealed class AttentionControllerItem {

    /**
     * Equality compares every field, tracking ones included, so sections sharing an id but
     * differing in tracking data are unequal.
     */
    data class GridsSection(
        val id: String,
        val grids: List<NineGridImageView.Grid>,
        val gridsTracking: List<GridItem>,
        val bigAnimation: NineGridImageView.BigAnimation,
        val bigAnimationVisibility: ImpressionTrackingSubject,
        override val displaySeq: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Nested here but not a subtype of AttentionControllerItem, so it cannot stand as a controller
     * item itself; it carries per-grid impression and click tracking.
     */
    data class GridItem(
        val id: Int,
        val animateSeq: Int,
        val animatedImage: String,
        val animationDuration: Long,
        val gridName: String,
        val image: String,
        val styleType: String,
        val tagId: Int,
        val text: String,
        val animationTracking: ImpressionTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

}
