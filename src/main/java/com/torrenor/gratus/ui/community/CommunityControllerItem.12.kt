package com.torrenor.gratus.ui.community

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
sealed class CommunityControllerItem {

    /**
     * Without an explicit value, a retry item gets display sequence 1.
     */
    class RetryItem(override val displaySeq: Int = 1) : CommunityControllerItem()

    /**
     * 스와이프형 배너 아이템
     */
    data class SliderBannerItem(

        val id: String,

        val filePath: String,
        val multimediaTypeId: Int,
        val playVideoButton: BtnAction.PlayVideo,
        val pauseVideoButton: BtnAction.PauseVideo,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Being both a controller item and a section tracking subject, this section carries its own
     * impression data alongside its list. As a data class, two sections are equal only when their
     * item lists are equal too.
     */
    data class SwipeableCommunitiesSection(
        val swipeableCommunityItems:
        List<SwipeableCommunityItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(), SectionTrackingSubject
}
