package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subclass must live in this package and module, and a `when` over it can be
 * exhaustive. TechnologyItem is only nested here and does not extend this class, so such a `when`
 * covers TechnologyBrandsSection alone, and TechnologyItem values cannot be held as
 * MallControllerItem.
 */
sealed class MallControllerItem {

    // ---------------------------------------------Technology Brands---------------------------------------------

    data class TechnologyBrandsSection(
        val titleItem: TitleItem,
        val brandItems: List<BrandItem>,
        val brandLogoItem: BrandLogoItem,
        val brandDetailItems: List<BrandDetailItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    // ---------------------------------------------Technology---------------------------------------------

    data class TechnologyItem(
        val id: String,
        val foregroundImageUrl: String,
        val title: CharSequence,
        val pageNum: CharSequence,
        val contentDesc: CharSequence,
        val contentImageUrl: String,
        val progress: Float,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject
}
