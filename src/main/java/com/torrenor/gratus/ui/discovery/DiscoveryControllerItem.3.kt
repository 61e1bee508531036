package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class DiscoveryControllerItem {
    /**
     * Does not extend DiscoveryControllerItem, so it is only reachable through
     * BrandSection.brands.
     */
    data class BrandItem(
        val id: String,
        val imageUrl: String,
        val dimmedImageUrl: String,
        val isSelected: Boolean,
        val url: String,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject {
        /**
         * Recomputed on every read, so a copy with isSelected toggled shows the full image when
         * selected and the dimmed one otherwise.
         */
        val imgUrl get() = if (isSelected) imageUrl else dimmedImageUrl
    }

    /**
     * Tracked as a whole section, separately from each brand's own impression and click tracking.
     */
    data class BrandSection(
        val id: String,
        val titleItem: TitleItem,
        val brands: List<BrandItem>,

        override val displaySeq: Int,
        override val sectionDescription: String?,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject
}
