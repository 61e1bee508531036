package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * ReportChartSection is the only subtype; the other nested classes are data it carries.
 */
sealed class SkinSnapReportControllerItem {

    data class ReportChartSection(
        val item: ReportChartItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Not a controller item itself.
     */
    data class ReportChartItem(
        val reportChartImage: ReportChartImage,
        val leftBtn: Button,
        val rightBtn: Button,
        val banner: Banner,
        val tnc: TncItem
    )

    /**
     * Serves as both a click and an impression subject, so one image carries both action names and
     * tracking objects but shares one appPageSectionId and trackingProperties.
     */
    data class ReportChartImage(
        val imgUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
