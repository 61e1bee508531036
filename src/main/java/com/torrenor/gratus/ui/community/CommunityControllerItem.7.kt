package com.torrenor.gratus.ui.community

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown on the community screen.
sealed class CommunityControllerItem {
    // A community post: profile, view count, bookmark and like items, post content,
    // call-to-action button, share link and impression tracking details.
    data class CommunityPostSection(

        val profile: ProfileItem,

        val viewCount: String,

        val bookmark: CommunityBookmarkItem,

        val like: CommunityLikeItem,

        val bookmarkVisibility: Int,

        val likeCountVisibility: Int,

        // content
        val communityPostContent: CommunityPostContent,

        val isCtaBtnVisible: Boolean,

        val isCtaBtnEnabled: Boolean,

        val ctaButtonItem: ButtonItem,

        @DrawableRes
        val btnSaveImageResource: Int,

        val contentId: Int,

        val shareUrl: String,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject
}
