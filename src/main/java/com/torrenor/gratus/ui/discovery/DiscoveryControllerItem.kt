package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items is exhaustive without an else branch, and any new item type
 * must be added here.
 */
sealed class DiscoveryControllerItem {

    abstract val displaySeq: Int

    data class BannerSection(
        val id: String,
        val imageRadius: Float,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Not a DiscoveryControllerItem, so it cannot stand alone as an item; it only appears inside
     * BannerSection.bannerItems, carrying its own impression and click tracking.
     */
    data class BannerItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

}
