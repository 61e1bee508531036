package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive without an `else` branch, and a new
 * variant forces every such `when` to handle it.
 */
sealed class DiscoveryControllerItem {

    /**
     * Every post variant has to supply both the impression and click tracking fields. AdItem and
     * CommunityPostItem are the only variants.
     */
    sealed class CommunityPost :
        ImpressionTrackingSubject, ClickTrackingSubject {

        data class AdItem(
            val id: String,
            val imageUrl: String,
            val title: String,
            val hotImageUrl: String,
            val titleVisibility: Int,
            val url: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
        ) : CommunityPost()

        /**
         * As a data class, equality covers every field, including the nested like, comment, share
         * and bookmark items. A change to any of them makes the whole post compare unequal.
         */
        data class CommunityPostItem(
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
            val pinIndicatorVisibility: Int,
            val editor: EditorItem,
            val ctaLink: CTAButton,
            val ctaButton: CTAButton,
            val ctaVisibility: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
        ) : CommunityPost()

    }
}
