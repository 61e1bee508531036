package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

/**
 * Whatever the promotion-code response contains, returns the captured state with isLoading
 * false.
 */
internal class PromotionCodeResetStateMapper(private val state: CartViewState) :
    (SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse) -> CartViewState {

    override fun invoke(it: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse) =
        state.copy(isLoading = false)
}
