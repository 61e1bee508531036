package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ProductControllerItem {

    /**
     * Not a ProductControllerItem subtype, so it is never a controller item alone; it only reaches
     * the list inside CommunityContentsItem.
     */
    data class CommunityContentItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val tags: List<TagItem>,
        val viewCountStr: String,

        val deepLink: String,
        val channelProfileUrl: String,
        val channelName: String,
        val bookmark: CommunityBookmarkItem,

        val videoIndicatorVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Groups the community entries into one controller item.
     */
    data class CommunityContentsItem(
        val communityContents: List<CommunityContentItem>
    ) : ProductControllerItem()

    /**
     * A CharSequence rather than a String, so styled text can be passed in.
     */
    data class DeliveryRemarksButtonItem(
        val deliveryRemark: CharSequence,
        val deliveryRemarkVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
