/*
 * Discards the subscription item update reply and returns the captured state as is, so isLoading
 * keeps its earlier value.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateResponse

internal class SubscriptionItemUpdateKeepStateMapper(private val state: CartViewState) :
    (SaveShoppingCartForSubscriptionItemUpdateResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartForSubscriptionItemUpdateResponse) = state
}
