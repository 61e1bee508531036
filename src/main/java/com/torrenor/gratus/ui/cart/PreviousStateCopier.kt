/*
 * Reducer that ignores the promotion-code save response and returns the captured previous state
 * with memberPointToggled reset to false, whatever it was before.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

private class PreviousStateCopier(private val previousState: CartViewState) :
    (SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse): CartViewState =
        previousState.copy(memberPointToggled = false)
}
