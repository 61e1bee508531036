package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * ArticleSection is the only subclass here, so an exhaustive when over this type needs just one
 * branch until another is added.
 */
sealed class SkinSnapReportControllerItem {
    /**
     * As a data class, two sections are equal only when every field matches, tracking fields
     * included, not just id.
     */
    data class ArticleSection(
            val id: String,
            val title: String,
            val articleItems: List<ArticleItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties) : SkinSnapReportControllerItem(), SectionTrackingSubject


    /**
     * Nested only for scoping: it does not extend SkinSnapReportControllerItem, so a when over
     * that type never matches it.
     */
    data class ArticleItemV2(val articleId: Int,
                             val imageUrl: String,
                             val title: String,
                             val hotImageUrl: String,
                             val bookmark: ArticleBookmarkItemV2,
                             val videoIndicatorVisibility: Int,
                             val url: String,
                             override val clickAction: String,
                             override val clickTrackingObject: TrackingObject?,
                             override val appPageSectionId: Int?,
                             override val trackingProperties: TrackingProperties,
                             override val impressionAction: String,
                             override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

}
