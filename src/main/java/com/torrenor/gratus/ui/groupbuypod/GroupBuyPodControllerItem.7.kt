package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive, and adding a subclass breaks every such
 * `when` that has no else branch.
 */
sealed class GroupBuyPodControllerItem {

    /**
     * Every part is non-null even when hidden, and its paired flag alone marks visibility. Data
     * class equality compares all fields, tracking ones included.
     */
    data class TabsSection(
        val id: String,
        val title: String,

        val tabItems: List<TabItem>,
        val displayedTabItem: TabItem,
        val isTabItemsVisible: Boolean,

        val youtubeItem: YoutubeItem,
        val isYoutubeItemVisible: Boolean,

        val treatmentIntroItem: ImageItem,
        val isTreatmentIntroItemVisible: Boolean,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    data class TermAndConditionSection(
        val id: String,

        val termAndCondition: String,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject
}
