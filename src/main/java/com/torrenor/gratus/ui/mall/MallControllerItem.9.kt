package com.torrenor.gratus.ui.mall

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive when over these items must handle every subclass, and adding a section
 * forces each such when to cover it.
 */
sealed class MallControllerItem {

    /**
     * tabIds and tabViewTextColor may be null, so callers must handle their absence.
     */
    data class NativeBannerWithTabsSection(
            val tabIds: List<Tab>?,
            val shareBnr: ShareBanner,
            val depBnr: DepBanner,
            @ColorInt
            val tabViewTextColor: Int?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int):
            MallControllerItem(), SectionTrackingSubject

    /**
     * Not itself a MallControllerItem: it is held in JtbdFiltersSection.jtbdFilters and carries
     * its own click tracking for each filter.
     */
    data class JtbdFilter (
            val tagId: Int,
            val tagName: String,
            val tagTypeId: Int,
            val isHasProduct: Boolean,
            val isHasTreatment: Boolean,
            val isVisible: Boolean,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    data class JtbdFiltersSection(
            @ColorInt val allTextColor: Int,
            @ColorInt val treatmentTextColor: Int,
            @ColorInt val productTextColor: Int,
            @DrawableRes val imageResId: Int,
            val jtbdFilters: List<JtbdFilter>,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val displaySeq: Int): MallControllerItem(), SectionTrackingSubject

}
