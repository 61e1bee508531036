package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when expression over these items can be exhaustive, and adding a subclass breaks
 * compilation until each one handles it.
 */
sealed class SkinSnapReportControllerItem {

        /**
         * As a data class, equality and hashing cover every property, tracking fields included;
         * only imageUrl1 and imageUrl2 may be null.
         */
        data class ProductRecommendationSection(
            val id: String,
            val item: ProductRecommendationItem,
            val title: String,
            val subtitle: String,
            val imageUrl: String,
            val productTitle: String,
            val productTags: String,
            val priceBefore:String,
            val price:String,
            val currency:String,
            val imageUrl1: String?,
            val imageUrl2: String?,
            val description: CharSequence,
            val secondaryDescription: String,
            val leftButton: BtnAction.RecommendationButton,
            val rightButton: BtnAction.RecommendationButton,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : SkinSnapReportControllerItem(), SectionTrackingSubject
}
