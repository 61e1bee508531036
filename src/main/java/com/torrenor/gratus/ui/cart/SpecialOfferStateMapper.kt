/*
 * Turns a special offer response into a new cart state built from the previous one. It replaces
 * any earlier special offer row with one built from the first item type, or adds none. It also
 * sets the dialog message to the joined terms and conditions.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.ui.common.CampaignItem

class SpecialOfferStateMapper(
    private val previousState: CartViewState,
    private val holder: CartProcessorHolder
) : (GetItemTypesForShoppingCartSpecialOfferResponse) -> CartViewState {

    override fun invoke(response: GetItemTypesForShoppingCartSpecialOfferResponse): CartViewState {
        // Dropping old SpecialOfferItems first keeps repeated loads from stacking duplicate offer
        // rows.
        val newControllerItems = previousState.controllerItems
            .filterNot { it is CartControllerItem.SpecialOfferItem }
            .toMutableList()
        // Only the first item type is used, and any others are ignored.
        val data = response
            .responseResult
            ?.getItemTypesForShoppingCartSpecialOffer
            ?.itemTypes
            ?.firstOrNull()

        data?.let {
            val filePath = it.multiMedias
                ?.firstOrNull()
                ?.filePath
            val itemTypeName = it.itemTypeName
            val price = holder.currencyManager.format(
                when {
                    // Elvis binds tighter than <, so a missing regularPrice is compared as 0.0.
                    // For example, discounted 8.0 against regular 10.0 shows 8.0, while discounted
                    // 12.0 against regular 10.0 shows 10.0.
                    it.discountedPrice != null &&
                            it.discountedPrice < it.regularPrice ?: 0.0 -> {
                        // display the discounted amount
                        it.discountedPrice
                    }
                    else -> {
                        // discountPrice == null or >= regularPrice
                        // doesn't have discount
                        it.regularPrice
                    }
                },
                it.currencyIdPrice
            )
            val itemTypeDesc = it.itemTypeDesc
            // Without an image path, a name or a description, no row is added, yet the terms below
            // still come from the same data.
            if (filePath != null && itemTypeName != null && itemTypeDesc != null) {
                CartControllerItem.SpecialOfferItem(
                    filePath,
                    itemTypeName,
                    price,
                    itemTypeDesc,
                    it
                )
            } else {
                null
            }
        }?.let { item ->
            // place special offer after the last cart item, else after the last campaign item, else at the end
            val lastCartItemIndex = newControllerItems.indexOfLast { it is CartControllerItem.CartItem }
            val campaignItemIndex = newControllerItems.indexOfLast { it is CampaignItem }

            when {
                lastCartItemIndex != -1 -> newControllerItems.add(lastCartItemIndex + 1, item)
                campaignItemIndex != -1 -> newControllerItems.add(campaignItemIndex + 1, item)
                else -> newControllerItems.add(item)
            }
        }

        // concatenate all terms and conditions into the footer remark
        val termAndConditions: String? = data?.termsAndConditions?.map { it.termAndConditionDesc }?.reduceOrNull { acc, s -> acc + s }
        // specialDialogMessage becomes null when no item type arrives, replacing any earlier one.
        return previousState.copy(controllerItems = newControllerItems, specialDialogMessage = termAndConditions)
    }
}
