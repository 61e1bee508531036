package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these subclasses can be exhaustive without an else branch.
 */
sealed class GroupBuyPodControllerItem {

    /**
     * Has no tracking fields, unlike CommentsSection.
     */
    data class HeaderSection(
        val id: String,
        val title: String,
        val desc: String
    ) : GroupBuyPodControllerItem()

    data class ImageItem(
        val imageUrl: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject

    /**
     * Carries the overrides required by SectionTrackingSubject alongside its display fields and
     * comment list.
     */
    data class CommentsSection(
        val id: String,
        val title: String,
        val description: String,
        val commentItems: List<CommentItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject
}
