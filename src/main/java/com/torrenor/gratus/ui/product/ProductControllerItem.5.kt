package com.torrenor.gratus.ui.product

import android.text.Spanned
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Subtypes are limited to this package and module, so a `when` over this type can be exhaustive
 * without an else branch, and adding a subtype makes each such `when` handle it. PackingItem is a
 * data class, so equals and copy cover every constructor property, including the text fields and
 * the four click tracking overrides, and two items differing only in isSelected are unequal.
 */
@StabilityInferred(parameters = 0)
sealed class ProductControllerItem {

    //Holds the details of one product packing option, with its pricing, stock, group buy, sharing and tracking data.
    @StabilityInferred(parameters = 0)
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
        val isFlashOffer: Boolean,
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
        val isGroupBuyAvailable: Boolean,
        val isGroupBuyInProgress: Boolean,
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
        val memberPoint: Double,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
