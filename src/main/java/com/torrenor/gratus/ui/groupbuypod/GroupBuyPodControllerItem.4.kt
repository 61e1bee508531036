package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items covers every case without an else branch.
 */
sealed class GroupBuyPodControllerItem {

    /**
     * Not a subtype of GroupBuyPodControllerItem, so it never stands as an item by itself and only
     * appears inside MessageSection. It tracks impressions but has no sectionDescription.
     */
    data class MessageItem(
        val userItem: UserItem,
        val dateTime: String,
        val message: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    // -- SECTION TYPES --
    data class MessageSection(
        val id: String,
        val title: String,
        val messageItem: MessageItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Same tracking fields as MessageSection, but holds one ProductItem instead of a message.
     */
    data class PodSection(
        val id: String,
        val title: String,
        val productItem: ProductItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject
}
