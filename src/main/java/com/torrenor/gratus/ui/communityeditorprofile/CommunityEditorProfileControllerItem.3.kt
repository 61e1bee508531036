package com.torrenor.gratus.ui.communityeditorprofile

import android.text.Spannable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items must cover every subtype, and adding one breaks
 * non-exhaustive `when` expressions.
 */
sealed class CommunityEditorProfileControllerItem {

    data class CommunityCommentItem(
        val contentId: Int,
        val commentCount: Int,
        val commentCountVisibility: Int,
        val visibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Holds two click subjects: the item's own fields track tapping the comment, while
     * likeClickTrackingSubject tracks the like tap separately.
     */
    data class CommunityFirstCommentItem(
        val commentId: Int,
        val memberName: String,
        val comment: Spannable,
        val isLiked: Boolean,
        @DrawableRes val likeRes: Int,
        val likeCountTotal: Int,
        @ColorRes val likeCountTotalColor: Int,
        val likeCountTotalVisibility: Int,
        val likeClickTrackingSubject: ClickTrackingSubject,
        val visibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class CommunityInteractionItem(
        val interaction: String,
        val tagId: Int,
        val interactionVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    class CommunityItem : ImpressionTrackingSubject, ClickTrackingSubject {

        override val clickAction: String
            get() = TODO()
        override val appPageSectionId: Int?
            get() = TODO()

        override val trackingProperties: TrackingProperties
            get() = TODO()
        override val clickTrackingObject: TrackingObject?
            get() = TODO()
        override val impressionTrackingProperties: TrackingProperties?
            get() = TODO()
    }

}
