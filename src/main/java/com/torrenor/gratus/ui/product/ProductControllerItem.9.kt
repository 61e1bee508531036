package com.torrenor.gratus.ui.product

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown on the product screen.
sealed class ProductControllerItem {

    // A single related product; tracked for clicks and impressions but not itself a screen item.
    data class RelatedProductItem(
            val itemTypePackingId: Int,
            val idRef: Int,
            val imageUrl: String,
            val tagIcons: List<String>?,
            val step: String,
            val brandName: String,
            val itemTypeName: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val price: String,
            @DrawableRes val favouriteImageResource: Int,
            val currencyIdPrice: Int,
            val priceDouble: Double,
            val addToCartButtonItem: ClickTrackingSubject,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Wraps the related products as one screen item, since RelatedProductItem is not a
     * ProductControllerItem itself; each entry still carries its own click and impression tracking
     * data.
     */
    data class RelatedProductsItem(
            val relatedProducts: List<RelatedProductItem>
    ) : ProductControllerItem()

    /**
     * Holds the remarks text as one string and implements no tracking interface, unlike the
     * related product entries.
     */
    data class RemarksItem(
            val remarks: String
    ) : ProductControllerItem()

}
