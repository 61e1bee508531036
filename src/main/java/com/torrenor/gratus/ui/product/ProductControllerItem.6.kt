package com.torrenor.gratus.ui.product

import android.text.Spanned
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items is exhaustive with just PackingsItem and
 * PredefinedWebViewItem.
 */
sealed class ProductControllerItem {

    /**
     * Groups packings under one title. Both the group and each PackingItem implement
     * ClickTrackingSubject, so clicks on either are tracked separately.
     */
    data class PackingsItem(
        val title: String,
        val packingItems: List<PackingItem>,
        val isClickable: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ClickTrackingSubject

    /**
     * Not a ProductControllerItem subtype, so it cannot appear as a top-level item. It is reached
     * only through PackingsItem.packingItems and carries its own click action and tracking.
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

    /**
     * Holds only the source string for a web view entry.
     */
    data class PredefinedWebViewItem(
        val src: String
    ) : ProductControllerItem()
}
