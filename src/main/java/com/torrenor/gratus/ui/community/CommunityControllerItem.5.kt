package com.torrenor.gratus.ui.community

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive; the nested CommunityLikeItem is not a
 * subtype and needs no branch there.
 */
sealed class CommunityControllerItem {


    // Not a CommunityControllerItem itself; only a click-tracked like state.
    data class CommunityLikeItem(
        val contentId: Int,
        val isLiked: Boolean,
        @DrawableRes
        val likeRes: Int,
        @StringRes
        val likeText: Int,
        @ColorRes
        val likeCountTextColor: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The view-all button is always present; isViewAllButtonVisible alone decides whether it
     * shows. Data-class equality covers every field, so a change in expansion or any comment
     * yields an unequal section.
     */
    data class CommunityCommentSection(
        val isExpanded: Boolean,
        val contentId: Int,
        val communityCommentsTitle: String,
        val commentItems: List<CommentItem>,
        val viewAllButton: BtnAction.ViewAll,
        val isViewAllButtonVisible: Boolean,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject
}
