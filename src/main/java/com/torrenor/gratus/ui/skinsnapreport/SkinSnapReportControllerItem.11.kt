package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over report items must handle every subtype declared here.
 */
sealed class SkinSnapReportControllerItem {
    data class FreeOfferSection(
        val title: String,
        val description: String,
        val freeOfferItemTypeItem: FreeOfferItemTypeItem,
        val leftButton: BtnAction.FreeOfferButton.LeftButton,
        val rightButton: BtnAction.FreeOfferButton.RightButton,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Not a subtype of this sealed class, so it only appears inside GiftsSection's list and is
     * never a report item by itself.
     */
    data class GiftItem(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val caption: String,
        val isCaptionVisible: Boolean,
        val giftButton: BtnAction.GiftButton,
    )

    /**
     * Tracking fields apply to the whole section, not to individual gifts.
     */
    data class GiftsSection(
        val giftItems: List<GiftItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

}
