package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch.
 */
sealed class DiscoveryControllerItem {

    /**
     * Data-class equality compares every field, tracking ones included, so a matching id alone
     * does not make two sections equal.
     */
    data class BrandDetailSection(
        val id: String,
        val titleItem: TitleItem,
        val brands: List<BrandItem>,
        val brandContentItems: List<BrandContentImageItem>,

        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Not a DiscoveryControllerItem subtype, so a when over DiscoveryControllerItem never sees it;
     * it travels inside BrandDetailSection.brandContentItems.
     */
    data class BrandContentImageItem(
        val id: String,
        val contentImageUrl: String,
        val contentDetailImages: List<ImageItem>,
        val url: String,

        // tracking field
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject
}
