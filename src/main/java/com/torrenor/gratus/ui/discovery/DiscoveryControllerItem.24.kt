package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class DiscoveryControllerItem {

    /**
     * displaySeq is 1 unless a position is given.
     */
    data class RetryItem(override val displaySeq: Int = 1) : DiscoveryControllerItem()

    data class Search(
        val searchTextKey: Long,
        val searchText: String,
        override val displaySeq: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), ClickTrackingSubject

    /**
     * Not a DiscoveryControllerItem subtype, so a when over DiscoveryControllerItem never matches
     * it; it is typed only as an ImpressionTrackingSubject.
     */
    data class SliderBannerItem(
        val id: String,
        val filePath: String,
        val multimediaTypeId: Int,
        val playVideoButton: BtnPlayVideo,
        val pauseVideoButton: BtnPauseVideo,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Like TitleItem, a plain nested class outside the sealed hierarchy.
     */
    data class TagItem(
        val tagId: Int,
        val tagName: String
    )

    data class TitleItem(
        val id: String,
        val title: String
    )
}
