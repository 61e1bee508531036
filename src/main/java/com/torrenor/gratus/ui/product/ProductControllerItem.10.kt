package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ProductControllerItem {

    data class ReportChartItem(
        val reportChartImage: ProductControllerItem.ReportChartImage,
        val leftBtn: Button,
        val rightBtn: Button,
        val banner: Banner): ProductControllerItem()

    object RetryItem: ProductControllerItem()

    /**
     * Not a ProductControllerItem subtype, so a `when` over items never matches it; it sits inside
     * ReportChartItem and tracks both clicks and impressions.
     */
    data class ReportChartImage(
        val imgUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    data class ReviewItem(val title1: String, val title2: String, val averageRating: Float) : ProductControllerItem()

    /**
     * viewAllButtonItem is required even when isViewAllButtonVisible is false.
     */
    data class ReviewButtonsItem(val isViewAllButtonVisible: Boolean, val viewAllButtonItem: ClickTrackingSubject, val writeReviewButtonItem: ClickTrackingSubject): ProductControllerItem()

    /**
     * Also not a ProductControllerItem subtype, so it cannot be a list item on its own.
     */
    data class TagItem(val tagId: Int, val tagName: String)

    data class TermAndConditionItem(val tncId: Int) : ProductControllerItem()

}
