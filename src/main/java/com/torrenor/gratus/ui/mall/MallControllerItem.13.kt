package com.torrenor.gratus.ui.mall

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over the items can be exhaustive without an else branch.
 */
sealed class MallControllerItem {

    /**
     * Data class equality covers the nested item lists as well as the tracking fields, so a change
     * in any brand item makes two sections unequal.
     */
    data class ProductBrandsSection(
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

    /**
     * Nested here but implementing only the tracking interfaces, so it is not a MallControllerItem
     * and is never matched by a when over that type.
     */
    data class ProductItem(
        val id: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        @DrawableRes val favouriteImageResource: Int,
        val favouriteVisibility: Int,
        val viewCount: String,
        val viewCountVisibility: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
