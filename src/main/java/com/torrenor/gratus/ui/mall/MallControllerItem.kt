package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class MallControllerItem {

    /**
     * Every subtype must supply this value, because the sealed parent gives no default.
     */
    abstract val displaySeq: Int

    data class BannerSection(
        val bannersItem: BannersItem,
        val imageRadius: Float,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Not a MallControllerItem subtype. It only nests a banner inside a section and implements
     * click and impression tracking, not section tracking.
     */
    data class BannerItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Also not a MallControllerItem subtype. It groups both banner lists under one id, and nothing
     * here ties their sizes together.
     */
    data class BannersItem(
        val id: String,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>
    )

}
