package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Holds the terms item, which carries impression tracking data, and the trending chart tracking item.
sealed class SkinSnapReportControllerItem {

    /**
     * The four overridden fields satisfy ImpressionTrackingSubject; impressionTrackingObject and
     * appPageSectionId may be null, the rest are required.
     */
    data class TncItem(
        val tncId: Int,
        val tncName: String,
        val tncDesc: String,
        val tncBtnConfirm: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Unlike TncItem, this is not an ImpressionTrackingSubject, so it carries no impression data
     * of its own.
     */
    data class TrendingChartTrackingItem(
        val id: String,
        val dividerLeftVisibility: Int,
        val dividerRightVisibility: Int,
        val indicatorImageUrl: String,
        val message: String
    )
}
