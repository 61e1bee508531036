package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only subclasses that extend MallControllerItem join the sealed hierarchy. A nested class that
 * does not extend it is not a case of this type.
 */
sealed class MallControllerItem {

    /**
     * Not a MallControllerItem, so a `when` over the sealed type never meets it. It is reached
     * only through BrandAppProductSection's list, and each item carries its own click and
     * impression tracking.
     */
    data class BrandAppProductItem(
            val id: String,
            val brandId: Int,
            val brandName: String,
            val brandDesc: String,
            val brandLogoImage: ContentImage,
            val url: String,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The section's tracking fields are separate from those of its items, so one section
     * impression and per-item impressions can both fire.
     */
    data class BrandAppProductSection(
            val titleItem: TitleItem,
            val id: String,
            val title: String,
            val brandAppProductItem: List<BrandAppProductItem>,
            val viewAllButtonItem: ButtonItem,
            val isViewAllButtonItemVisible: Boolean,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject

}
