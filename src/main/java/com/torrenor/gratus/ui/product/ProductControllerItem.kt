package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown by the product screen, carrying their display data and tracking details.
sealed class ProductControllerItem {

    /**
     * Nested here but not a ProductControllerItem subclass, so it never appears as a screen item
     * on its own; it reaches the screen only through BannerSection.bannerItems, and carries both
     * click and impression tracking.
     */
    data class Banner(
        val bannerUrl: String,
        val url: String,
        override val clickAction: String,
        /**
         * The tracking object of this [Banner]
         */
        override val clickTrackingObject: TrackingObject?,
        /**
         * The id of the app page section this [Banner] belongs to
         */
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The epoxy Banner must stay fully qualified, because the plain name Banner here means the
     * nested class above.
     */
    data class BannerSection(
        val id: String,
        val banners: List<com.torrenor.gratus.epoxy.banner.Banner>,
        val bannerItems: List<Banner>,
        val imageRadius: Float,
        override val sectionDescription: String?,
        override val impressionAction: String,
        /**
         * The tracking object of this [BannerSection]
         */
        override val impressionTrackingObject: TrackingObject?,
        /**
         * The id of the app page section this [BannerSection] belongs to
         */
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), SectionTrackingSubject
}
