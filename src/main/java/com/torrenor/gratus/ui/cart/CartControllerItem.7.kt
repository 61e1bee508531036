package com.torrenor.gratus.ui.cart

// Items shown by the cart controller, including the subscription and treatment
// item types and their offers.
sealed class CartControllerItem {

    /**
     * Sealed, so a when over CartItem must cover all four kinds. As data classes, items are equal
     * only when every field matches.
     */
    sealed class CartItem : CartControllerItem() {

        data class SubscriptionItem(
            val id: Int,
            val imageUrl: String,
            val itemTypeName: String,
            val itemTypeShortName: String,
            val remarks: String,
            val unitPrice: String,
            val offerShortDescForAppDisplay: String,
            val btnDeleteVisibility: Int,
            val priceTypeId: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
        ) : CartItem()

        data class SubscriptionOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()

        /**
         * itemTypeName is a CharSequence, not a String, so it can carry styled text. Equality then
         * depends on that object's own equals.
         */
        data class TreatmentItem(
            val id: Int,
            val imageUrl: String,
            val itemTypeName: CharSequence,
            val itemTypeRemarkExpiry: String,
            val remarks: String,
            val isBorderVisible: Boolean,
            val unitPriceDiscounted: String,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
        ) : CartItem()

        /**
         * offerName is a CharSequence for the same reason as TreatmentItem.itemTypeName.
         */
        data class TreatmentOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: CharSequence,
            val discountAmount: String
        ) : CartItem()
    }
}
