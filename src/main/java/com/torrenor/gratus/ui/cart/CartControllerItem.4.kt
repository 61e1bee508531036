package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// The button action subclasses LearnMore and Promotion carry click-tracking data for cart buttons.
sealed class CartControllerItem {

    /**
     * Sealed, so a when over BtnAction is exhaustive with only LearnMore and Promotion, and a new
     * subclass forces each such when to handle it.
     */
    sealed class BtnAction : CartControllerItem() {

        /**
         * As a data class, equality covers every field including tracking data, so items differing
         * only in trackingProperties or appPageSectionId compare unequal.
         */
        data class LearnMore(
            val text: String,
            val imageUrl: String,

            val brandName: String,
            val itemTypeName: String,
            val tags: List<String>,
            val price: String,
            val orVisibility: Int,
            val memberPointSubtotal: String,
            val originalPrice: String,
            val html: String,
            val htmlVisibility: Int,
            val featureImageUrl: String,
            val featureImageVisibility: Int,
            val buttonInfo: GetShoppingCartForRecommendationResponse.ButtonInfo?,
            val buttonAction: GetShoppingCartForRecommendationResponse.ButtonAction?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * Holds only a url and label beside the ClickTrackingSubject fields.
         */
        data class Promotion(
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }
}
