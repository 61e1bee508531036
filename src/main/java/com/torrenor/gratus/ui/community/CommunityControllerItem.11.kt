package com.torrenor.gratus.ui.community

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem

/**
 * Sealed, so every subclass is declared here and a when over it can be exhaustive.
 */
sealed class CommunityControllerItem {

    /**
     * Reuses the discovery item type for its posts, so changes to
     * DiscoveryControllerItem.CommunityPost.CommunityPostItem also reach this section.
     */
    data class RelatedCommunityPostSection(
            val relatedCommunityPostsTitle: String,
            val newRelatedCommunityPostItems: List<DiscoveryControllerItem.CommunityPost.CommunityPostItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject

    /**
     * Nested here but not a subclass of CommunityControllerItem, so a when over
     * CommunityControllerItem never matches it. It carries only click and impression tracking.
     */
    data class ReplyItem(
            val id: String,
            val commentId: Int,
            val parentCommentId: Int,
            val isLiked: Boolean,
            val isVisible: Boolean,
            val isFirstComment: Boolean,
            val isFirstReply: Boolean,
            val isLastReply: Boolean,
            val profileImageUrl: String,
            val name: String,
            val date: String,
            val comment: String,
            val likeCount: String,
            val likeTextColor: Int,
            @DrawableRes
            val likeImageResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
