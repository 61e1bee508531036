package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportControllerItem {

    /**
     * ArticleSectionV2 is both a report item and a section tracking subject.
     */
    data class ArticleSectionV2(
        val id: String,
        val title: String,
        val articleItems: List<ArticleItemV2>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(),
        SectionTrackingSubject

    sealed class BtnAction

    /**
     * Banner only nests here and does not extend SkinSnapReportControllerItem, so a when over that
     * type never matches it.
     */
    data class Banner(
        val bannerUrl: String,
        val url: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject

    /**
     * BannersButton likewise is no SkinSnapReportControllerItem; it only carries click tracking
     * data.
     */
    data class BannersButton(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
