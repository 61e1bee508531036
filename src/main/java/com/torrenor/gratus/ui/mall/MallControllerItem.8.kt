package com.torrenor.gratus.ui.mall

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive when over these items must cover every subclass below, and adding a
 * subclass breaks such whens until they handle it.
 */
@StabilityInferred(parameters = 0)
sealed class MallControllerItem {

    /**
     * Each subclass here overrides this from its constructor, so the 0 default applies only to a
     * subclass that leaves it alone.
     */
    open val displaySeq: Int = 0

    /**
     * Unlike the sections below, this is not a SectionTrackingSubject and carries no impression
     * tracking data.
     */
    @StabilityInferred(parameters = 0)
    data class ContentImage(
        val value: String,
        val url: String,
        override val displaySeq: Int
    ) : MallControllerItem()

    /**
     * 品牌專屬
     */
    @StabilityInferred(parameters = 0)
    data class ExclusiveBrandsSection(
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
     * JTBD 產品內容
     */
    @StabilityInferred(parameters = 0)
    data class JtbdContentsSection(
        val id: Long,
        val selectedFilterType: JTBDFilterType,
        val jtbdTypes: List<JtbdType>,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject
}
