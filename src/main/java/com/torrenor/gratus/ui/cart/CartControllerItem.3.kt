package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class CartControllerItem {

    /**
     * BtnAction does not extend CartControllerItem, so a when over CartControllerItem subtypes
     * never matches FeatureImage.
     */
    sealed class BtnAction {

        /**
         * As a data class, equality and copy include the four ClickTrackingSubject overrides, so
         * items differing only in tracking data compare unequal.
         */
        data class FeatureImage(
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
        ): BtnAction(), ClickTrackingSubject
    }
}
