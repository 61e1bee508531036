package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class PersonalizedOfferControllerItem {

    /**
     * Implements ClickTrackingSubject for its own click and also carries
     * expandClickTrackedSubject, so expanding is tracked apart from that click.
     */
    data class SwapOutCatItem(
        val brandId: Int,
        val catId: Int,
        val catName: String,
        val swapQty: Int,
        val swapValue: Double,
        val swapValueDisplay: String,
        val isSelected: Boolean,
        val isExpanded: Boolean,
        val catPartItems: List<SwapOutCatPartItem>,
        val expandClickTrackedSubject: ClickTrackedSubject,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Carries brandId and catId alongside partId, so a part item names its category without a
     * reference to its parent.
     */
    data class SwapOutCatPartItem(
        val brandId: Int,
        val catId: Int,
        val partId: Int,
        val partName: String,
        val swapQty: Int,
        val swapValue: Double,
        val swapValueDisplay: String,
        val isSelected: Boolean,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Not a ClickTrackingSubject; only its category and part items carry tracking fields.
     */
    data class SwapOutItem(
        val brandId: Int,
        val brandImageUrl: String,
        val catItems: List<SwapOutCatItem>
    )
}
