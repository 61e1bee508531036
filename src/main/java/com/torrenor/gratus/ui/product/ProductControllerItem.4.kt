package com.torrenor.gratus.ui.product

import android.text.Spanned
import androidx.annotation.DrawableRes
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only ImageItem extends this sealed class, so an exhaustive `when` over ProductControllerItem
 * covers ImageItem alone; the other nested classes are grouped here but are not subtypes.
 */
sealed class ProductControllerItem {

    /**
     * A FlashOfferItem is always required, even when isFlashOffer is false. A null tagIcons is a
     * separate state from an empty list.
     */
    data class ImageItem(
        val imageUrl: String,
        val tagIcons: List<String>?,
        val isFlashOffer: Boolean,
        val flashOffer: FlashOfferItem
    ) : ProductControllerItem()

    /**
     * Equality as a data class compares every property, tracking fields included, so two offers
     * differing only in tracking data are unequal.
     */
    data class FlashOfferItem(
            val countDownTime: Long,
            val flashOfferType: FlashOfferTypes?,
            val countDownVisibility: Int,
            val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): SectionTrackingSubject

    /**
     * Only regularPrice is guaranteed; discountedPrice may be null. Here flashOffer is a plain
     * flag, unlike the FlashOfferItem in ImageItem.
     */
    data class PackingItem(
            val id: Int,
            val isSelected: Boolean,
            val imageUrl: String,
            val tagIcons: List<String>?,
            val itemTypeShortName: String,
            val discountedPrice: Double?,
            val regularPrice: Double,
            val currencyIdPrice: Int,
            val itemTypeId: Int?,
            val priceTypeId: Int?,
            val floatingIconUrl: String,
            val flashOffer: Boolean,
            val isShowAddToCart: Boolean,
            val isShowBuyNow: Boolean,
            val itemTypeSubscription: Int?,
            val itemTypeIdCampaign: Int?,
            val priceTypeIdCampaign: Int?,
            val buttonNameCampaign: Spanned,
            val isMyFavourite: Boolean,
            val inventory: Int,
            val inventoryLevelRemark: String,
            val inventoryLevelRemarkVisibility: Int,
            val deliveryRemark: CharSequence,
            val deliveryRemarkVisibility: Int,
            val buttonNameProduct: Spanned,
            val groupBuyAvailable : Boolean,
            val isGroupBuyVisible: Boolean,
            val priceTypeIdGroupBuy: Int?,
            val campaignIdGroupBuy: Int?,
            val campaignTypeIdGroupBuy: Int?,
            val buttonNameGroupBuy: Spanned,
            val urlGroupBuy: String,
            val shareUrl: String,
            val shareTitle: String,
            val shareMessage: String,
            val shareTrackingObject: TrackingObject?,
            val buttonNameNoInventory: Spanned,
            val memberPoint : Double,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject


    /**
     * The annotation lets lint reject ints that are not drawable resource ids.
     */
    data class FavouriteButtonItem(
            @DrawableRes  val favouriteImageResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
