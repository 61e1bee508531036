/*
 * Reads the cart item count from the response's third component; a null along that path throws,
 * and requestShoppingCartItemCount's runCatching turns it into 0.
 */
package com.torrenor.gratus.page.common.viewmodel

import com.torrenor.gratus.model.GetShoppingCartItemCountForProductResponse

internal object ShoppingCartItemCountMapper: (GetShoppingCartItemCountForProductResponse) -> Int? {
    override fun invoke(response: GetShoppingCartItemCountForProductResponse): Int? {
        return response.component3()!!.getShoppingCartItemCountForProduct!!.shoppingCartItemCount
    }
}
