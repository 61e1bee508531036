package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only subclasses are items of this controller. Nested classes that do not extend it are parts of
 * those items.
 */
abstract class AttentionControllerItem {

    data class BookingBarSection(
        val bookingBars: List<BookingBarItem>,
        override val displaySeq: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Not an AttentionControllerItem, so it can only appear inside another item. It reports
     * clicks, not impressions.
     */
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Tracks its own impression, separate from the impression of the BookingBarSection that holds
     * it.
     */
    data class BookingBarItem(
        val id: Int,
        val imageUrl: String,
        val date: String,
        val desc: String,
        val status: String,
        val statusVisibility: Int,
        val remark: String,
        val action: BookingBarAction,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}
