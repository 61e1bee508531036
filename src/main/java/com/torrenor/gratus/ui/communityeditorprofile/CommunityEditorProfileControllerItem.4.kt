package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.ColorInt
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype has to be declared where the compiler can see them all, and a `when`
 * over this type can cover every case without an else branch. Adding a subtype breaks every such
 * exhaustive `when` until it handles the new case. CommunityItem implements both tracking
 * interfaces, so one item carries both its impression and click data. Its tracking objects and
 * section id may be null.
 */
sealed class CommunityEditorProfileControllerItem {

    // A community post with its banners, interactions, first comments, editor, CTAs and tracking data.
    data class CommunityItem(
        val id: String,
        val contentId: Int,
        val contentTypeId: Int,
        val communityPostImage: String,
        val bannerPosition: Int,
        val banners: List<Banner>,
        val bannerItems: List<SliderBannerItem>,
        val indicatorVisibility: Int,
        val imageRatio: String,
        val desc: String,
        val descVisibility: Int,
        val date: String,
        val imageTrackingSubject: ImpressionTrackingSubject,
        val interaction: CommunityInteractionItem,
        val like: CommunityLikeItem,
        val comment: CommunityCommentItem,
        val share: CommunityShareItem,
        val bookmark: CommunityBookmarkItem,
        val commentName: String,
        val commentNameVisibility: Int,
        val commentNameTrackingSubject: ClickTrackingSubject,
        val commentFirstComment: CommunityFirstCommentItem,
        val commentFirstReply: CommunityFirstCommentItem,
        val url: String,
        val videoIndicatorVisibility: Int,
        val editor: EditorItem,
        val ctaLink: CTAButton,
        val ctaButton: CTAButton,
        val ctaVisibility: Int,
        val isChannelOwner: Boolean,
        @ColorInt val statusBackgroundColor: Int,
        @ColorInt val statusTextColor: Int,
        val statusName: String,
        val statusVisibility: Int,
        @ColorInt val pinBackgroundColor: Int,
        @ColorInt val pinTextColor: Int,
        val pinName: String,
        val pinVisibility: Int,
        val menuVisibility: Int,
        val menuText: String,
        val isPinned: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject
}
