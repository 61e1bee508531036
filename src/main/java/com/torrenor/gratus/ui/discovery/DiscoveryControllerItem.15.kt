package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The nested types do not extend this class; it only groups them.
 */
abstract class DiscoveryControllerItem {

    /**
     * Each post reports both impressions and clicks, so it carries a separate action and tracking
     * object for each; either tracking object and the section id may be null.
     */
    data class CommunityPostItem(
        val id: String,
        val title: String,
        val contentId: Int,
        val contentTypeId: Int,
        val communityPostImage: String,
        val bookmark: CommunityBookmarkItem,
        val url: String,
        val videoIndicatorVisibility: Int,
        val pinIndicatorVisibility: Int,
        val editor: EditorItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    // 커뮤니티 - 체널 추천 타이틀
    data class CommunityRecommendChannelHeader(
        val id: String,
        val title: String,
        val sortingVisibility: Int,
        val isEmptyList: Boolean,
        val emptyImageRes: Int,
        val emptyTitle: String
    )

}
