package com.torrenor.gratus.ui.community

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed: direct subclasses must live in this module and package.
 */
internal sealed class CommunityControllerItem {

    /**
     * Data-class equality compares every field, tracking fields included, so sections differing
     * only in displaySeq or trackingProperties count as unequal.
     */
    data class CommunitySliderBannerSection internal constructor(
        val id: String,
        val sliderBanners: List<Banner>,
        val sliderBannerItems: List<SliderBannerItem>,
        val isVisible: Boolean,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * EditorItem is nested here but does not extend CommunityControllerItem. It only implements
     * ClickTrackingSubject, so exhaustive `when` checks over this sealed class never include it.
     */
    data class EditorItem internal constructor(
        val avatarUrl: String,
        val editorName: String,
        val visibility: Int,
        val channelId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
