package com.torrenor.gratus.ui.product

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Each subclass is one kind of item; being sealed, a `when` over these types can be exhaustive
 * without an else branch.
 */
sealed class ProductControllerItem {

    /**
     * QuantityControlItem
     */

    data class QuantityControlItem(val quantity: Int) : ProductControllerItem()

    /**
     * RecommendedProductsItem
     */

    data class RecommendedProductItem(
            val idRef: Int,
            val itemTypePackingId: Int,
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

    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * RecommendedProductItem is not itself a ProductControllerItem, so recommendations only appear
     * grouped in this one item; data-class equality compares the whole list element by element.
     */
    data class RecommendedProductsItem(val recommendedProducts: List<RecommendedProductItem>) : ProductControllerItem()


}
