package com.torrenor.gratus.ui.discovery

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
sealed class DiscoveryControllerItem {

    /**
     * Not a DiscoveryControllerItem subtype, so it only appears inside a section's channelItems.
     * Data-class equality also compares the tracking fields, so two items with the same id but
     * different tracking data are unequal.
     */
    data class CommunityFollowingChannelItem(
        val id: String,
        val communityChannelId: Int,
        val communityChannelName: String,
        val communityChannelDesc: String,
        val isHasNewPost: Boolean,
        val isAllowFollow: Boolean,
        val postCountTotal: Int,
        val followCountTotal: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Equality compares channelItems element by element, so changing any one channel makes the
     * whole section unequal.
     */
    data class CommunityFollowingChannelSection(
        val id: String,
        val header: CommunityFollowingChannelHeader,
        val channelItems: List<CommunityFollowingChannelItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

}
