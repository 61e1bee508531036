/*
 * Stores the shopping cart type from a subscription cart response in the purchase repository.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse

class ShoppingCartTypeUpdater(
    private val holder: CartProcessorHolder
) : (GetShoppingCartForSubscriptionResponse) -> Unit {

    override fun invoke(response: GetShoppingCartForSubscriptionResponse) {
        updateShoppingCartType(response)
    }

    private fun updateShoppingCartType(response: GetShoppingCartForSubscriptionResponse) {
        // If any link in this chain is null, nothing is stored and the repository keeps its
        // previous type.
        response.responseResult
            ?.getShoppingCartForSubscription
            ?.shoppingCartTypeId
            ?.toInt()?.let { id ->
                holder.purchaseRepository
                    .sourceShoppingCartTypeId(ShoppingCartTypeId.getByValue(id) ?: ShoppingCartTypeId.SUBSCRIPTION)
            }
    }
}
