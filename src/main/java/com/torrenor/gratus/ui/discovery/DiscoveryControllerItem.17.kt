package com.torrenor.gratus.ui.discovery

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over subtypes needs no else branch.
 */
sealed class DiscoveryControllerItem {

    data class CommunityRecommendChannelSection(
        val id: String,
        val header: CommunityRecommendChannelHeader,
        val channelItems: List<CommunityRecommendChannelItem>,
        val sortings: List<CommunitySortingItem>,
        val bloggerCount: Int,
        val criteriaCount: Int,
        val hasMore: Boolean,
        val isShowBottomBackToTop: Boolean,
        val isShowBottomLoading: Boolean,
        @param:StringRes val bottomTextResId: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject
}
