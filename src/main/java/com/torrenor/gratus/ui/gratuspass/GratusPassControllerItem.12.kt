package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over its subclasses within this module can be exhaustive without an else
 * branch.
 */
sealed class GratusPassControllerItem {

    /**
     * Each visibility flag pairs with a non-null value that is still required when hidden.
     * Tracking objects may be null; action strings and properties may not.
     */
    data class ReplenishmentSetItem(
            val id: String,
            val url: String,
            val imageUrl: String,
            val title: String,
            val price: String,
            val isOriginalPriceVisible: Boolean,
            val originalPrice: String,
            val isReplenishmentSetButtonsVisible: Boolean,
            val replenishmentSetButtons: List<BtnAction.ReplenishmentSetButton>,
            val isGratusPassRemarksVisible: Boolean,
            val gratusPassRemarks: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The section id defaults to -1 when none is given.
     */
    data class RetryItem(override val appPageSectionId: Int = -1) : GratusPassControllerItem()

}
