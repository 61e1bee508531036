/*
 * Defines the row types a search content list can hold: a retry row, product, treatment and
 * community post results, auto-suggestions and an empty-state message. The product, treatment and
 * post rows carry both click and impression tracking fields. Auto-suggestions carry click fields
 * only. Retry and empty rows carry no tracking. A bookmark type nested here is not itself a row:
 * it sits inside each post and has its own click tracking, separate from the post's.
 */
package com.torrenor.gratus.ui.searchcontent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such `when` to handle the new case.
 */
sealed class SearchContentControllerItem {

    /**
     * This is a singleton with no data, so every retry row compares equal to every other.
     */
    object RetryItem : SearchContentControllerItem()

    /**
     * Prices arrive as ready-made strings, and each of the two optional prices has a paired Int
     * visibility value. Being a data class, equality also covers the tracking fields.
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
        val gratusDollar: String,
        val gratusDollarVisibility: Int,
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
    ) : SearchContentControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * This mirrors ProductItem but has no item-type ids and no gratusDollar pair.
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
        val url: String,
        @DrawableRes val favouriteImageResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : SearchContentControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The bookmark keeps its own click tracking, so a tap on it can be tracked apart from a tap on
     * the post.
     */
    data class CommunityPostItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val hotImageUrl: String,
        val desc: String,
        val contentId: Int,
        val deepLink: String,
        val channelProfileUrl: String,
        val channelName: String,
        val bookmark: CommunityBookmarkItem,
        val videoIndicatorVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : SearchContentControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * This does not extend the sealed class, so it cannot stand alone as a row. It implements only
     * click tracking, with no impression fields.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes val wishListRes: Int,
        @StringRes val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Unlike the other rows, its id is a String rather than an Int.
     */
    data class AutoSuggestionItem(
        val id: String,
        val text: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SearchContentControllerItem(), ClickTrackingSubject

    /**
     * This carries only the message text to show and has no tracking.
     */
    data class EmptyItem(
        val message: String
    ) : SearchContentControllerItem()
}
