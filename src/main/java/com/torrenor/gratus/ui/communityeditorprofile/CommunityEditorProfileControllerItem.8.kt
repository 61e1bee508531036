package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so the compiler knows every direct subclass and a when over them needs no else branch.
 */
sealed class CommunityEditorProfileControllerItem {

    data class PostEditorItem(
            val avatarUrl: String,
            val editorName: String,
            val channelId: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject

    /**
     * An object because the retry row carries no data, so every use shares one instance.
     */
    object RetryItem: CommunityEditorProfileControllerItem()

    /**
     * Reports impressions, not clicks. The tracking object may be null, but trackingProperties is
     * always required.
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
     * isFilterSelected takes part in data-class equality, so toggling selection produces an
     * unequal item.
     */
    data class SortItem(
        val filterId: Int,
        val filterName: String,
        val isFilterSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
