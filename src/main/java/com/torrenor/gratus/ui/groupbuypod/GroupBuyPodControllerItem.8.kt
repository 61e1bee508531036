package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every item kind must be declared in this file, and a `when` over the subclasses can
 * be exhaustive without an `else` branch.
 */
sealed class GroupBuyPodControllerItem {
    /**
     * As a data class, equality covers every constructor property, tracking fields included. The
     * overrides fulfil both the click and the impression tracking contracts.
     */
    data class TierItem(
        val itemTypeId: Int,
        val itemTypeIdPacking: Int,
        val itemTypeName: String,
        val groupBuyPriceCaption: String,
        val groupBuyPriceDesc1: String,
        val groupBuyPriceDesc2: String,
        val priceImageUrl: String,
        val brandName: String,
        val itemTypeImagePacking: MultiMedia?,
        val effDtActual: String,
        val isGroupFormed: Boolean,
        val expDtActual: String,
        val badge: String,
        val memberJoinedNo: Int,
        val memberJoinedNoDesc1: String,
        val memberJoinedNoDesc2: String,
        val remainQuotaDesc: String,
        val groupbuyTierPrice: GetContentsForWebuyTailResponse.GroupbuyTierPrice?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
    ): ClickTrackingSubject, ImpressionTrackingSubject
}
