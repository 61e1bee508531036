package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class CartControllerItem {

    sealed class CartItem : CartControllerItem() {

        /**
         * Data class equality covers every field, tracking ones included, so two rows for one
         * product differ if any of them changes.
         */
        data class ProductItem(
            val id: String,
            val itemTypeId: Int,
            val itemTypeIdRef: Int,
            val isEditable: Boolean,
            val isRemovable: Boolean,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val isBorderVisible: Boolean,
            val subtotalAmt: String,
            val memberPointSubtotal: String,
            val memberPointSubtotalVisibility: Int,
            val priceTypeId: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
            val shoppingCartDtlGuid: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : CartItem(), ClickTrackingSubject

        /**
         * Unlike ProductItem, this row has no click tracking, and its id is an Int, not a String.
         */
        data class ProductOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()
    }
}
