package com.torrenor.gratus.ui.community

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class CommunityControllerItem {
    /**
     * Two items are equal only when every field matches, so changing isLiked or isExpanded gives
     * an unequal item. It carries both impression and click tracking data, and either tracking
     * object may be null.
     */
    data class CommentItem(
        val id: String,
        val commentId: Int,
        val isLiked: Boolean,
        val isVisible: Boolean,
        val isExpanded: Boolean,
        val profileImageUrl: String,
        val name: String,
        val date: String,
        val comment: String,
        val likeCount: String,
        val likeTextColor: Int,
        @DrawableRes val likeImageResource: Int,
        val replyItems: List<ReplyItem>,
        val replyButton: BtnAction.Reply,
        val viewAllRepliesButton: BtnAction.ViewAllReplies,
        val isViewAllButtonVisible: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
