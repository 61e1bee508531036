package com.torrenor.gratus.ui.mall

import androidx.annotation.DrawableRes
import com.torrenor.gratus.model.RoomStatus
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over MallControllerItem is exhaustive and a new subtype forces every such when
 * to handle it.
 */
sealed class MallControllerItem {

    /**
     * Not a MallControllerItem subtype, so it reaches the mall list only through
     * LiveStreamSection.liveStreamItems.
     */
    data class LiveStreamItem(
        val id: String,
        val imageUrl: String,
        val status: RoomStatus,
        @DrawableRes val statusImageResource: Int,
        val statusTitle: String,
        val statusVisibility: Int,
        val title: String,
        val name: String,
        val chatRoomGuid: String,
        val isBooked: Boolean,
        val isRequireLogin: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Data class equality covers every field, so tracking data changes also make sections unequal.
     */
    data class LiveStreamSection(
        val titleItem: TitleItem,
        val viewAllButtonItem: ButtonItem,
        val liveStreamItems: List<LiveStreamItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject
}
