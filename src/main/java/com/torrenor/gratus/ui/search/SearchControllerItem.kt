/*
 * Models the rows a search screen can show as one sealed hierarchy: four data classes carry
 * content, and two field-less objects stand for retry and empty states. Every content row
 * overrides the click-tracking members, and three of them also override the impression-tracking
 * members, so tracking code can take them through those interfaces.
 */
package com.torrenor.gratus.ui.search

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, all subclasses live here, so a `when` over this type can be exhaustive without an
 * else branch.
 */
sealed class SearchControllerItem {

    /**
     * The only content row that implements click tracking alone; it has no impression fields.
     */
    data class AutoSuggestionItem(
        val id: String,
        val text: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SearchControllerItem(), ClickTrackingSubject

    /**
     * Data class equality uses every constructor property, tracking fields included, so two posts
     * with the same id but different tracking objects compare unequal.
     */
    data class CommunityPostItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val contentId: Int,
        val deepLink: String,
        val channelProfileUrl: String,
        val channelName: String,
        val videoIndicatorVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : SearchControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Differs from TreatmentItem by also carrying the item type, packing and category ids plus a
     * url.
     */
    data class ProductItem(
        val id: Int,
        val itemTypeId: Int,
        val itemTypePackingId: Int,
        val itemTypeCatId: Int,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val price: String,
        val tags: String,
        @DrawableRes val favouriteImageResource: Int,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : SearchControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Holds the same display and tracking fields as ProductItem, without the type ids and url.
     */
    data class TreatmentItem(
        val id: Int,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val price: String,
        val tags: String,
        @DrawableRes val favouriteImageResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : SearchControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Kotlin objects are single shared instances with no state, so equality here is identity.
     */
    object RetryItem : SearchControllerItem()
    object EmptyItem: SearchControllerItem()
}
