/*
 * Models the rows a consultation recommendations list can show: a recommendation card, an empty
 * placeholder, or a retry row. Each card has two button actions, a deep link or an
 * add-to-campaign-cart. The card carries impression tracking data, and each of its buttons carries
 * its own click tracking data.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ConsultationRecommendationsControllerItem {

    /**
     * A recommendation card whose impression fields come from ImpressionTrackingSubject, while its
     * two buttons report clicks separately.
     */
    data class ConsultationRecommendationItem(
        val id: String,
        val itemTypeId: Int,
        val imageUrl: String,
        val title: String,
        val description: String,
        val price: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val btnLearnMore: BtnAction,
        val btnBuyNow: BtnAction,
        val buyNowButtonVisibility: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ConsultationRecommendationsControllerItem(), ImpressionTrackingSubject

    /**
     * Being sealed, a when over a button action must handle both DeepLink and AddToCampaignCart.
     */
    sealed class BtnAction : ClickTrackingSubject {
        data class DeepLink(
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class AddToCampaignCart(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val urlBuy: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()
    }

    /**
     * Stateless singleton: there is one shared instance, and it carries no data.
     */
    object EmptyItem : ConsultationRecommendationsControllerItem()

    object RetryItem : ConsultationRecommendationsControllerItem()
}
