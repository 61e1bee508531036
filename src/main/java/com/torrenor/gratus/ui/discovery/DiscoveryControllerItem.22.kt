package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Holds the discovery list models. GroupBuyItem carries impression tracking while its nested
 * detail link carries its own click tracking, with separate action, tracking object and section
 * id, so a view and a detail tap are reported independently. Prices, points, quota and countdown
 * are kept as display strings, and visibility and alpha values are stored ready to apply rather
 * than computed at bind time.
 */
sealed class DiscoveryControllerItem {

    /**
     * data model of group buy item and impression tracking.
     */
    data class GroupBuyItem(
        val id: String,
        val itemTypeId: Int,
        val itemTypeName: String,
        val brandName: String,
        val itemImageUrl: String,
        val tags: List<String>,
        val regularPrice: String,
        val regularPriceVisibility: Int,
        val discountedPrice: String,
        val memberPoint: String,
        val memberPointAndOrVisibility: Int,
        val remainQuota: String,
        val remark: String,
        val isButtonLeftEnable: Boolean,
        val buttonLeftName: String,
        val buttonLeftVisibility: Int,
        val isButtonRightEnable: Boolean,
        val buttonLeftAlpha: Float,
        val buttonRightName: String,
        val buttonRightVisibility: Int,
        val buttonRightAlpha: Float,
        val effDt: Date,
        val expDt: Date,
        val displayCountDown: String,
        val timerVisibility: Int,
        val flashOfferImageVisibility: Int,
        val flashOfferImageUrl: String,
        val btnLeft: GroupBuyButton,
        val btnRight: GroupBuyButton,
        val detail: GroupBuyDetailItem,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject {

    }

    /**
     * Group-buy detail link with click tracking.
     */
    data class GroupBuyDetailItem(
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject {

    }
}
