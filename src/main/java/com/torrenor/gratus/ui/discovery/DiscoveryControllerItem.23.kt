package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Only GroupBuySection extends this class. ImageItem and GroupBuyItem are just nested, so an
 * exhaustive when over DiscoveryControllerItem needs only the GroupBuySection branch.
 */
sealed class DiscoveryControllerItem {

    /**
     * ImageItem implements ClickTrackingSubject but not DiscoveryControllerItem, so it cannot be
     * handed around as one.
     */
    data class ImageItem(
            val id: String,
            val title: String,
            val contentImageUrl: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Data-class equality compares every field, including the whole groupBuyItems list. A change
     * in any single item makes the section unequal.
     */
    data class GroupBuySection(
            val id: String,
            val groupBuyItems: List<GroupBuyItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : DiscoveryControllerItem(), SectionTrackingSubject

    /**
     * This is not a DiscoveryControllerItem itself. It appears only inside
     * GroupBuySection.groupBuyItems, and it carries its own impression tracking apart from the
     * section's.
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
    ) : ImpressionTrackingSubject

}
