package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class GroupBuyPodControllerItem {

    /**
     * Data class, so two items are equal only when every field matches, tracking fields included.
     * countDownTotalSec may be null, apart from the preformatted timer text.
     */
    data class ProductItem(
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: List<String>,
        val detailsButton: BtnAction.Details,
        val price: String,
        val memberPoint: String,
        val orVisibility: Int,
        val originalPrice: String,
        val userImageUrls: List<String>,
        val campaignGroupTitle: String,
        val remarks: String,
        val countDownTotalSec: Int?,
        val timer: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Also a SectionTrackingSubject, so it carries a sectionDescription, which may be null.
     */
    data class ReferralSection(
        val id: String,
        val members: List<Member>,
        val remark: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * One stateless shared instance, so every retry row compares equal.
     */
    object RetryItem : GroupBuyPodControllerItem()

}
