package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class DiscoveryControllerItem {

    /**
     * Data class equality covers every constructor field, tracking ones included, so items
     * differing only in tracking data compare unequal.
     */
    data class CommunityRecommendChannelItem(
        val id: String,
        val communityChannelId: Int,
        val communityChannelName: String,
        val communityChannelDesc: String,
        val isAllowFollow: Boolean,
        val postCountTotal: Int,
        val followCountTotal: Int,
        val url: String,
        val btnAction: BtnAction,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

}
