package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class MallControllerItem {

    /**
     * Reports both clicks and impressions, so it also carries impression action and object;
     * BrandLogoItem below reports clicks only. As a data class, equality compares every field, the
     * tracking fields included.
     */
    data class BrandPromotionItem(
        val id: String,
        val brandId: Int,
        val brandName: String,
        val desc1: String,
        val desc2: String,
        val contentImage: ContentImage,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * brand item
     */
    data class BrandLogoItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
