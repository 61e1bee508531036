package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype is known at compile time and a when expression over these items can be
 * exhaustive without an else branch.
 */
sealed class DiscoveryControllerItem {
    data class CommunityLatestPostSection(
        val id: String,
        val postItems: List<CommunityLatestPostItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Nested but not a subtype of DiscoveryControllerItem; it appears only inside a section's
     * postItems and is tracked for clicks and impressions separately from its section.
     */
    data class CommunityLatestPostItem(
        val contentId: Int,
        val imageUrl: String,
        val title: String,
        val hotImageUrl: String,
        val bookmark: CommunityBookmarkItem,
        val videoIndicatorVisibility: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

}
