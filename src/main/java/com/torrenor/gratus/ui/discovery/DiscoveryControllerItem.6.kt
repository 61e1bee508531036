package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Has no members of its own; CommunityCommentItem is nested here but does not extend it,
 * implementing only ClickTrackingSubject.
 */
abstract class DiscoveryControllerItem  {

    // Comment counts of a content item, with its click tracking data.
    data class CommunityCommentItem(
            val contentId: Int,
            val commentCount: Int,
            val commentCountVisibility: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
