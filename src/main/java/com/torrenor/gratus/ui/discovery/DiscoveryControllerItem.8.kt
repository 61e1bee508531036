package com.torrenor.gratus.ui.discovery

import android.text.Spannable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The nested classes do not extend this class. It only groups them, so a check for
 * DiscoveryControllerItem matches neither.
 */
abstract class DiscoveryControllerItem {

    /**
     * The overridden members are this item's own click data. likeClickTrackingSubject is a
     * separate subject, so likes are tracked apart from it. As a data class, a change in isLiked
     * or likeCountTotal makes the item unequal.
     */
    data class CommunityFirstCommentItem(val commentId: Int,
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
                                         override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * isEmptyList is stored rather than derived, so whoever builds this header keeps it consistent
     * with the list.
     */
    data class CommunityFollowingChannelHeader(val id: String,
                                               val title: String,
                                               val relatedPost: String,
                                               val relatedPostUrl: String,
                                               val viewMore: String,
                                               val viewMoreUrl: String,
                                               val isEmptyList: Boolean,
                                               val emptyImageRes: Int,
                                               val emptyTitle: String)

}
