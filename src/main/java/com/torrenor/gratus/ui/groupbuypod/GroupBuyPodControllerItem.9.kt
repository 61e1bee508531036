package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only TierSection extends this sealed class, so an exhaustive when over it needs just that
 * branch; YoutubeItem and UserItem are only nested here.
 */
sealed class GroupBuyPodControllerItem {
    /**
     * One appPageSectionId and trackingProperties pair serves both the click and the impression
     * tracking interfaces.
     */
    data class YoutubeItem(val imageUrl: String, val videoUrl: String, override val clickAction: String, override val clickTrackingObject: TrackingObject?, override val appPageSectionId: Int?, override val trackingProperties: TrackingProperties, override val impressionAction: String, override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    data class UserItem(val name: String, val imageUrl: String)

    /**
     * Data class equality covers every field, so sections sharing an id but differing in tracking
     * fields compare unequal.
     */
    data class TierSection(
        val id: String,
        val tierItem: TierItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject
}
