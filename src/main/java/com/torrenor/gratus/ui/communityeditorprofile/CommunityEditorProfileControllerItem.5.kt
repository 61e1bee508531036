package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The nested classes here do not extend this sealed class, so a `when` over it does not cover
 * them.
 */
sealed class CommunityEditorProfileControllerItem {

    data class CommunityLikeItem(
        val contentId: Int,
        val isLiked: Boolean,
        @DrawableRes val likeRes: Int,
        val likeCount: Int,
        @ColorRes val likeCountColor: Int,
        val likeCountVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

    /**
     * Implements both tracking interfaces, so appPageSectionId and trackingProperties are declared
     * once and serve impression and click tracking alike. Data-class equality covers every field,
     * including the nested items and both banner lists.
     */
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
    ) : ImpressionTrackingSubject, ClickTrackingSubject
}
