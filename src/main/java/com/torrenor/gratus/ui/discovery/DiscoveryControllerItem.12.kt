package com.torrenor.gratus.ui.discovery

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive.
 */
sealed class DiscoveryControllerItem {

    /**
     * Nested here but not a DiscoveryControllerItem subtype, so a when over
     * DiscoveryControllerItem never matches it; it is tracked only for clicks.
     */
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
     * The only subtype shown; it reports impressions as a section, ordered by displaySeq.
     */
    data class CommunityListingSection(
        val id: String,
        val communityPosts: List<CommunityPost>,
        val postCount: Int,
        val criteriaCount: Int,
        val hasArticle: Boolean,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        val isPostListing: Boolean,
        @StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * Also outside the DiscoveryControllerItem hierarchy; every post kind must supply both
     * impression and click tracking.
     */
    sealed class CommunityPost : ImpressionTrackingSubject, ClickTrackingSubject
}
