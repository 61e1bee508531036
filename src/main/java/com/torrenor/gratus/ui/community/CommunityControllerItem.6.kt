package com.torrenor.gratus.ui.community

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem

/**
 * Sealed, so every item kind is a nested class here and a `when` over it can be exhaustive without
 * an else branch.
 */
sealed class CommunityControllerItem {

    /**
     * Equality covers every field, tracking ones included, so items differing only in tracking
     * data are not equal.
     */
    data class CommunityPostItem(
            val id: String,
            val title: String,
            val contentId: Int,
            val contentTypeId: Int,
            val communityPostImage: String,
            val bookmark: DiscoveryControllerItem.CommunityBookmarkItem,
            val url: String,
            val videoIndicatorVisibility: Int,
            val editor: DiscoveryControllerItem.EditorItem,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Impression tracking only, with no click action or click tracking object. Equality uses
     * postShortDescription's own equals, so a String and another CharSequence with the same text
     * compare unequal.
     */
    data class CommunityPostContent(
            val postTitle: String,
            val hotImageUrl: String,
            val postDetail: String,
            val postShortDescription: CharSequence,
            val thumbnail: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

}
