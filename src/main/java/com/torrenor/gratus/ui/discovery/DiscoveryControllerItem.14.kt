package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch. Any new subtype
 * then has to be handled at each such when.
 */
sealed class DiscoveryControllerItem {

    /**
     * Every post type is both an impression and a click tracking subject, so each subtype must
     * supply the impression and click actions, the tracking objects and the tracking properties.
     */
    sealed class CommunityPost : ImpressionTrackingSubject, ClickTrackingSubject {

        /**
         * Being a data class, equality covers every property, including the lists and tracking
         * fields. Changing any one of them makes two items unequal. The image and the comment name
         * carry their own tracking subjects, separate from the post's.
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
