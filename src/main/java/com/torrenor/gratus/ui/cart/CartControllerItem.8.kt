package com.torrenor.gratus.ui.cart

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Abstract and has no members of its own. CartRecommendationItem is nested but does not extend it,
 * so this class only groups cart item types. As a data class, that item equals another only when
 * every field matches, tracking fields included.
 */
abstract class CartControllerItem {
    // One recommended cart entry with its display fields, button actions and impression tracking.
    data class CartRecommendationItem(
            val id: String,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val tags: List<String>,
            val description: String,
            val feature: String,
            val featureDescription: String,
            val isBirthday: Boolean,
            val timerVisibility: Int,
            @DrawableRes val timerImageResource: Int,
            val timer: String,
            val price: String,
            val orVisibility: Int,
            val memberPointSubtotal: String,
            val originalPriceVisibility: Int,
            val originalPrice: String,
            val actionButtonItem: BtnAction.Action,
            val featureImageButtonItem: BtnAction.FeatureImage,
            val learnMoreButtonItem: BtnAction.LearnMore,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject
}
