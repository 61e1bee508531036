/*
 * Stores the cart type of a product cart response in the purchase repository as a side effect. The
 * response itself passes through unchanged.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForProductResponse

internal class SourceCartTypeAction(private val holder: CartProcessorHolder) : (GetShoppingCartForProductResponse) -> Unit {

    fun sourceShoppingCartType(response: GetShoppingCartForProductResponse) {
        response.responseResult?.getShoppingCartForProduct?.shoppingCartTypeId?.let {
            // An id that getByValue doesn't resolve falls back to PRODUCT, and a missing id leaves
            // the repository untouched.
            holder.purchaseRepository.sourceShoppingCartTypeId(ShoppingCartTypeId.getByValue(it.toInt())?: ShoppingCartTypeId.PRODUCT)
        }
    }

    override fun invoke(response: GetShoppingCartForProductResponse) = sourceShoppingCartType(response)
}
