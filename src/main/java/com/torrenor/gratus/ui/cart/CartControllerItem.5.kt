package com.torrenor.gratus.ui.cart

/**
 * Sealed, so exhaustive `when` expressions over items stop compiling until any new subclass is
 * handled.
 */
sealed class CartControllerItem {

    data class CartClubRedemptionItem(
        val id: String,
        val iconUrl: String?,
        val description: String?,
        val buttonTitle: String?,
        val buttonActionAddToCampaignCartReward: BtnAction.Action.AddToCampaignCartReward?
    ) : CartControllerItem()

    sealed class CartItem : CartControllerItem() {

        data class CampaignOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()

        /**
         * Has no id, so entries with identical text and prices compare equal.
         */
        data class GroupBuyProductItem(
            val imageUrl: String,
            val name: String,
            val shortDescription: String,
            val regularPrice: String,
            val groupBuyPrice: String
        ) : CartItem()
    }
}
