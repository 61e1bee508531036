package com.torrenor.gratus.ui.discovery

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive without an else branch, and adding a
 * subtype makes such `when` expressions fail to compile until they handle it.
 */
sealed class DiscoveryControllerItem {

    /**
     * It only implements ClickTrackingSubject, so a `when` over DiscoveryControllerItem never
     * matches it.
     */
    data class CommunityShareItem(
        val contentId: Int,
        val title: String,
        val message: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Data-class equality compares the list contents too. bottomTextResId must be a string
     * resource ID, which lint enforces.
     */
    data class CommunitySection(
        val id: String,
        val filterJtbdTitle: TitleItem,
        val filterJtbds: List<CommunityJtbdItem>,
        val communityPostTitle: TitleItem,
        val communityPosts: List<CommunityPostItem>,
        val communityPostViewAllButtonItem: ButtonItem?,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        @StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

}
