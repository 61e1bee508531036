package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Brand detail entries and brand entries of the mall screen, with their tracking data.
sealed class MallControllerItem {
    /**
     * Equality and hashCode include description; String compares by content, but other
     * CharSequence types need not, so equal-looking texts may compare unequal.
     */
    data class BrandDetailItem(
            val id: String,
            val imageUrl: String,
            val description: CharSequence,
            val url: String,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Data class equality covers every field, including isSelected and the whole brandDetailItems
     * list, so entries differing only in selection or in one detail item are unequal.
     */
    data class BrandItem(
            val id: String,
            val isSelected: Boolean,
            val logoUrl: String,
            val selectedLogoUrl: String,
            val dimmedLogoUrl: String,
            val brandImageUrl: String,
            val url: String,
            val brandLogoItem: BrandLogoItem,
            val brandDetailItems: List<BrandDetailItem>,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject
}
